/*
 * Stores the user's profile fields, access tokens, login location, eKYC status and two-factor
 * timing in one preferences file named after the app package. The constructor opens that file as
 * encrypted preferences keyed by a master key in the Android keystore. If that fails, it opens a
 * plain private file of the same name. Each property then reads or writes a single key. Missing
 * keys read as an empty string, 0 or false. Writes go through apply, so the next read sees a value
 * at once while the disk write happens later.
 */
package www.rechargekit.com.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import java.io.IOException
import java.security.GeneralSecurityException

/**
 * Every instance opens the file named by the package, so instances built from the same app read
 * and write the same keys.
 */
class User(context: Context) {
    private val sharedPreferences: SharedPreferences

    init {
        // The package name serves as the file name for both the encrypted store and the fallback
        // store.
        val appPackage = context.packageName
        sharedPreferences = try {
            // getOrCreate returns the alias of an AES-256-GCM master key in the Android keystore,
            // generating the key on first use.
            val masterKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
            // Key names are encrypted deterministically with AES-256-SIV so lookups by name still
            // match, while values are encrypted with AES-256-GCM.
            EncryptedSharedPreferences
                .create(
                    appPackage,
                    masterKey,
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
        } catch (e: GeneralSecurityException) {

            // On a keystore or crypto failure the stack trace is printed and a private plain
            // preferences file is used instead. The object is still built, and values written
            // afterwards are stored unencrypted.
            e.printStackTrace()
            context
                .getSharedPreferences(
                    appPackage,
                    Context.MODE_PRIVATE
                )
        } catch (e: IOException) {

            // The same fallback applies when creating the encrypted file fails with an I/O error.
            e.printStackTrace()
            context
                .getSharedPreferences(
                    appPackage,
                    Context.MODE_PRIVATE
                )
        }
    }

    /**
     * Shared writer for the String properties. apply updates the in-memory copy immediately and
     * persists asynchronously, so a getter right after sees the new value.
     */
    private fun edit(key: String, value: String) {
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    /**
     * The Companion prefix is required because this property shadows the key constant of the same
     * name inside the class. Each String getter maps a missing key to an empty string, and the
     * elvis covers getString's nullable return.
     */
    var USER_MOB: String
        get() = sharedPreferences.getString(Companion.USER_MOB, "") ?: ""
        set(value) {
            edit(Companion.USER_MOB, value)
        }

    var USER_NAME: String
        get() = sharedPreferences.getString(Companion.USER_NAME, "") ?: ""
        set(value) {
            edit(Companion.USER_NAME, value)
        }

    var USER_PAN: String
        get() = sharedPreferences.getString(Companion.USER_PAN, "") ?: ""
        set(value) {
            edit(Companion.USER_PAN, value)
        }

    var USER_AADHAR: String
        get() = sharedPreferences.getString(Companion.USER_AADHAR, "") ?: ""
        set(value) {
            edit(Companion.USER_AADHAR, value)
        }

    var LAST_TWO_FACTOR_DATE: String
        get() = sharedPreferences.getString(Companion.LAST_TWO_FACTOR_DATE, "") ?: ""
        set(value) {
            edit(Companion.LAST_TWO_FACTOR_DATE, value)
        }

    /**
     * No property shares the name USER_LOGIN_DATE, so the constant is reachable without the
     * Companion prefix.
     */
    var userLoginDate: String
        get() = sharedPreferences.getString(USER_LOGIN_DATE, "") ?: ""
        set(name) {
            edit(USER_LOGIN_DATE, name)
        }

    /**
     * The Long, Int and Boolean setters build their own editor because edit only writes strings. A
     * missing key here reads as 0.
     */
    var LAST_TWO_FACTOR_TIME: Long
        get() = sharedPreferences.getLong(Companion.LAST_TWO_FACTOR_TIME, 0)
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putLong(Companion.LAST_TWO_FACTOR_TIME, value)
            editor.apply()
        }

    var USER_ORGANIZATION_NO: String
        get() = sharedPreferences.getString(
            Companion.USER_ORGANIZATION_NO,
            ""
        ) ?: ""
        set(value) {
            edit(Companion.USER_ORGANIZATION_NO, value)
        }

    var USER_EKYC_STATUS: Int
        get() = sharedPreferences.getInt(Companion.USER_EKYC_STATUS, 0)
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putInt(Companion.USER_EKYC_STATUS, value)
            editor.apply()
        }

    /**
     * Stored under the key held in USER_LOOGGED_IN and reads false until a setter has run.
     */
    var isLoggedIn: Boolean
        get() = sharedPreferences.getBoolean(USER_LOOGGED_IN, false)
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(USER_LOOGGED_IN, value)
            editor.apply()
        }

    var USER_ACCESS_TOKEN: String
        get() = sharedPreferences.getString(Companion.USER_ACCESS_TOKEN, "") ?: ""
        set(name) {
            edit(Companion.USER_ACCESS_TOKEN, name)
        }

    var USER_ACCESS_TOKEN_V2: String
        get() = sharedPreferences.getString(Companion.USER_ACCESS_TOKEN_V2, "") ?: ""
        set(name) {
            edit(Companion.USER_ACCESS_TOKEN_V2, name)
        }

    var LOGIN_LAT: String
        get() = sharedPreferences.getString(Companion.LOGIN_LAT, "") ?: ""
        set(value) {
            edit(Companion.LOGIN_LAT, value)
        }

    var LOGIN_LONG: String
        get() = sharedPreferences.getString(Companion.LOGIN_LONG, "") ?: ""
        set(value) {
            edit(Companion.LOGIN_LONG, value)
        }

    /**
     * These strings are the stored key names. Renaming one leaves values saved under the old name
     * unreachable.
     */
    companion object {
        private const val USER_ID = "USER_ID"
        private const val USER_KEY = "USER_KEY"
        private const val USER_WALLET_BALANCE = "USER_WALLET_BALANCE"
        private const val USER_MAIN_BALANCE = "USER_MAIN_BALANCE"
        private const val USER_NAME1 = "USER_NAME1"
        private const val USER_CITY = "USER_CITY"
        private const val USER_ADDRESS = "USER_ADDRESS"
        private const val USER_STATE = "USER_STATE"
        private const val USER_DOB = "USER_DOB"
        private const val USER_EMAIL = "USER_EMAIL"
        private const val USER_PROFILE = "USER_PROFILE"
        private const val USER_STATUS = "USER_STATUS"
        private const val USER_IMAGE = "USER_IMAGE"
        private const val PIN = "PIN"
        private const val USER_MOB = "USER_MOB"
        private const val USER_CREDIT_REQUEST = "USER_CREDIT_REQUEST"
        private const val USER_PAN_CARD = "USER_PAN_CARD"
        private const val USER_AADHAAR_CARD = "USER_AADHAAR_CARD"
        private const val USER_NAME = "USER_NAME"
        private const val USER_PAN = "USER_PAN"
        private const val USER_AADHAR = "USER_AADHAR"
        private const val USER_ORGANIZATION_NO = "USER_ORGANIZATION_NO"
        private const val USER_EKYC_STATUS = "USER_EKYC_STATUS"
        private const val USER_LOOGGED_IN = "USER_LOGGED_IN"
        private const val USER_LOGIN_DATE = "USER_LOGIN_DATE"
        private const val LAST_TWO_FACTOR_TIME = "LAST_TWO_FACTOR_TIME"
        private const val LAST_TWO_FACTOR_DATE = "LAST_TWO_FACTOR_DATE"
        private const val USER_API_BALANCE = "USER_API_BALANCE"
        private const val USER_ACCESS_TOKEN = "USER_ACCESS_TOKEN"
        private const val USER_ACCESS_TOKEN_V2 = "USER_ACCESS_TOKEN_V2"
        private const val OTP = "OTP"
        private const val LOGIN_LAT = "LOGIN_LAT"
        private const val LOGIN_LONG = "LOGIN_LONG"
        private const val IS_FCM_SUBSCRIBED = "IS_FCM_SUBSCRIBED"
    }
}
