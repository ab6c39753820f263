package com.xj.common.view

/**
 * What a verification-code input offers its screen: a listener for code changes.
 */
interface VerificationAction {
    fun setOnVerificationCodeChangedListener(listener: OnVerificationCodeChangedListener?)

    interface OnVerificationCodeChangedListener {
        /** The code text changed (same arguments as TextWatcher.onTextChanged). */
        fun onVerificationCodeChanged(text: CharSequence?, start: Int, count: Int, before: Int)

        /** All the code's figures were entered. */
        fun onInputCompleted(text: CharSequence?)

        /** The last figure was deleted. */
        fun onCodeCleared()
    }
}
