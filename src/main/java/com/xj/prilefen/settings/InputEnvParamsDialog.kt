package com.xj.prilefen.settings

import android.content.Context
import android.os.Bundle
import com.xj.common.view.dialog.CommFullScreenDialog
import com.xj.prilefen.R
import com.xj.prilefen.databinding.EnvParamsInputDialogLayoutBinding

/**
 * Edits a game's environment variables (key=value pairs, comma separated). OK stores the text and
 * hands it to [callback]; cancel or a tap outside closes without a change.
 */
class InputEnvParamsDialog(
    context: Context,
    private val gameId: String,
    private val callback: (String) -> Unit,
) : CommFullScreenDialog(context, R.layout.env_params_input_dialog_layout) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = EnvParamsInputDialogLayoutBinding.bind(findViewById(R.id.dialog_layout))
        binding.tvAlertDialogText.setText(R.string.pc_cc_environment_variable_input)
        binding.etContent.setHint(R.string.pc_cc_environment_variable_input_tips)
        binding.etContent.setText(PcGameSettingDataHelper.getEnvironmentVariables(gameId))
        binding.dialogLayout.setOnClickListener { dismiss() }
        binding.cancel.setOnClickListener { dismiss() }
        binding.ok.setOnClickListener {
            val value = binding.etContent.text?.toString().orEmpty()
            PcGameSettingDataHelper.setEnvironmentVariable(gameId, value)
            callback(value)
            dismiss()
        }
    }
}
