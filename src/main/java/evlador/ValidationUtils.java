package evlador;

import android.text.InputFilter;
import android.util.Log;
import android.widget.EditText;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Field and response checks shared by the screens. The many names are aliases kept for their
 * callers; each one delegates to one of four helpers: textLength, textOf, setupOtpField and
 * isResponseSuccessful.
 */
public abstract class ValidationUtils {
    private static final String TAG = "ValidationUtils";

    /** Number of characters in the field. */
    public static int textLength(EditText editText) {
        return editText.getText().length();
    }

    /** The field's text, untrimmed. */
    public static String textOf(EditText editText) {
        return editText.getText().toString();
    }

    /**
     * Readies one box of a PIN/OTP row: it holds a single character, and focusing it selects that
     * character so typing replaces it. The input type comes from the layout.
     */
    public static void setupOtpField(EditText editText) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        editText.setSelectAllOnFocus(true);
    }

    /**
     * True when the call and the response are both there and the HTTP code is 2xx. The names are
     * only used to log which one was missing.
     */
    public static boolean isResponseSuccessful(Call<?> call, String callName, Response<?> response, String responseName) {
        if (call == null || response == null) {
            Log.e(TAG, (call == null ? callName : responseName) + " is null");
            return false;
        }
        return response.isSuccessful();
    }

    public static int lengthOf(EditText editText) {
        return textLength(editText);
    }

    public static int getEntryLength(EditText editText) {
        return textLength(editText);
    }

    public static int countDigits(EditText editText) {
        return textLength(editText);
    }

    public static int nonEmptyLength(EditText editText) {
        return textLength(editText);
    }

    public static int otpLength(EditText editText) {
        return textLength(editText);
    }

    public static int getTextLength(EditText editText) {
        return textLength(editText);
    }

    public static String getText(EditText editText) {
        return textOf(editText);
    }

    public static String getTextValue(EditText editText) {
        return textOf(editText);
    }

    public static String textString(EditText editText) {
        return textOf(editText);
    }

    public static void prepareOtpField(EditText editText) {
        setupOtpField(editText);
    }

    public static void prepareInputField(EditText editText) {
        setupOtpField(editText);
    }

    public static void configureOtpField(EditText editText) {
        setupOtpField(editText);
    }

    public static void setupField(EditText editText) {
        setupOtpField(editText);
    }

    public static boolean areNotNull(Call<?> call, String callName, Response<?> response, String responseName) {
        return isResponseSuccessful(call, callName, response, responseName);
    }

    public static boolean isCallAndResponseValid(Call<?> call, String callName, Response<?> response, String responseName) {
        return isResponseSuccessful(call, callName, response, responseName);
    }

    public static boolean isValidResponse(Call<?> call, String callName, Response<?> response, String responseName) {
        return isResponseSuccessful(call, callName, response, responseName);
    }

    public static boolean checkResponse(Call<?> call, String callName, Response<?> response, String responseName) {
        return isResponseSuccessful(call, callName, response, responseName);
    }

    public static boolean areAllNotNull(Call<?> call, String callName, Response<?> response, String responseName) {
        return isResponseSuccessful(call, callName, response, responseName);
    }

    public static boolean isSuccessfulResponse(Call<?> call, String callName, Response<?> response, String responseName) {
        return isResponseSuccessful(call, callName, response, responseName);
    }
}
