package app.databinding

import com.google.android.material.textfield.TextInputLayout

/** A phone form whose number field the mobile-number validation reads. */
interface MobileInputBinding {
    val mobileLayout: TextInputLayout
}
