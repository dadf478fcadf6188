package id.alderia.gits.main.presentation

import androidx.appcompat.app.AppCompatActivity

/**
 * The job-information step of the instant-car verification. In no file: written from its one caller, the
 * instant car list's identity-sheet result, which only starts it; its form is in no file either.
 */
class JobInfoVerificationActivity : AppCompatActivity()
