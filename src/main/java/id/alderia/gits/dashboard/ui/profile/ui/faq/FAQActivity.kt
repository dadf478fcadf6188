/*
 * Shows the FAQ screen by setting the activity_faq layout, with no other setup.
 */
package id.alderia.gits.dashboard.ui.profile.ui.faq

import android.os.Bundle
import id.alderia.gits.dashboard.R

class FAQActivity : androidx.appcompat.app.AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faq)
    }
}
