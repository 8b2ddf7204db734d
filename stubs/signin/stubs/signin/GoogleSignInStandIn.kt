package stubs.signin

import android.accounts.Account
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for Google Play services' sign-in, which can't be had here: [answer] is what its
 * sign-in screen hands back (the chosen account), and as a Robolectric shadow of GoogleAuthUtil
 * (tests name it in @Config(shadows), with instrumentedPackages "com.google.android.gms.auth")
 * it is Play services' token service, answering an OAuth token "<account>:oauth" (the backend
 * stand-in keys a social token by its "<user>" part).
 */
@Implements(GoogleAuthUtil::class)
class GoogleSignInStandIn {
    companion object {
        fun answer(email: String): Intent =
            Intent().putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(Account(email, "com.google")))

        @JvmStatic
        @Implementation
        fun getToken(context: Context, accountName: String, scope: String): String = "$accountName:oauth"
    }
}
