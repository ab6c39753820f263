// Stands in for the billing screen of the pay module (route /pay/ui/CloudGamePayActivity), which is
// not in the repo. No payment service can be reached here: the screen tells the user that paying
// is not available, buys nothing (the user's paid cloud time stays as it is) and goes back.
package com.xj.pay.ui

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

class CloudGamePayActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(TextView(context).apply {
                id = android.R.id.message
                text = "Paying is not available here: nothing is bought."
            })
            addView(Button(context).apply {
                id = android.R.id.button1
                text = "Back"
                setOnClickListener { finish() }
            })
        })
    }
}
