/*
 * Lets the user enter a new email and their current password, and closes the screen once the
 * change succeeds. The two edit texts are bound to the view model's email and password fields
 * through a setText extension. The button calls changeEmail, and the changeEmailResult LiveData
 * then drives the UI. Loading blocks touches and shows a spinner, Success restores input and
 * finishes, and Failed restores input and shows an alert.
 */
package com.norvivex.consumer.ui.auth.changeEmail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.norvivex.consumer.R
import com.norvivex.consumer.databinding.ActivityChangeEmailBinding
import com.norvivex.consumer.model.ResultState
import com.norvivex.consumer.ui.view.showOKAlert
import com.norvivex.consumer.utils.setText

class ChangeEmailActivity : AppCompatActivity() {
    private lateinit var binding: ActivityChangeEmailBinding
    private val viewModel: ChangeEmailViewModel by viewModels()

    companion object {
        fun intentFor(context: Context): Intent {
            return Intent(context, ChangeEmailActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangeEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbarChangeEmail)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setTitle(getString(R.string.title_change_email))
        }

        binding.newEmailEditText.setText(viewModel.email, this)
        binding.currentPasswordEditText.setText(viewModel.password, this)

        // The click only starts the request; its outcome arrives later through changeEmailResult.
        binding.changeEmailButton.setOnClickListener {
            viewModel.changeEmail()
        }

        viewModel.changeEmailResult.observe(this) {
            when(it) {
                is ResultState.Loading -> {
                    showProgress()
                }
                is ResultState.Success -> {
                    hideProgress()
                    // No setResult call is made, so the caller only sees the activity close.
                    finish()
                }
                is ResultState.Failed -> {
                    hideProgress()
                    // The screen stays open on failure, so the user can correct the input and
                    // retry.
                    showOKAlert(this, getString(R.string.blank), getString(R.string.user_change_email_error), null)
                }
            }
        }
    }

    // Blocks touches on the window while the request is running
    fun showProgress() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Both the Success and Failed branches call this before anything else, so the touch block set
     * by showProgress is always lifted.
     */
    internal fun hideProgress() {
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        binding.progressBar.visibility = View.GONE
    }
}
