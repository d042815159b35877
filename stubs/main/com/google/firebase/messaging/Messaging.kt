// Stand-in for the Kotlin extension that newer firebase-messaging releases (23.3+) carry; the registry here
// serves firebase-messaging 22.0.0 only. It hands on to the real FirebaseMessaging of that release.
package com.google.firebase.messaging

import com.google.firebase.Firebase

val Firebase.messaging: FirebaseMessaging
    get() = FirebaseMessaging.getInstance()
