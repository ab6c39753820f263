package com.xj.pcvirtualbtn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.xj.pcvirtualbtn.databinding.EditProFileNameDialogBinding

/**
 * Asks for a layout's name and description (filled with [name] and [description]); confirming
 * passes both, trimmed, to [onConfirm] and closes.
 */
class EditProfileNameDialog(
    private val title: String,
    private val name: String,
    private val description: String,
    private val onConfirm: (String, String) -> Unit
) : DialogFragment() {

    lateinit var binding: EditProFileNameDialogBinding
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EditProFileNameDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleTv.text = title
        binding.nameEt.setText(name)
        binding.descEt.setText(description)
        binding.backIv.setOnClickListener { dismiss() }
        binding.confirmTv.setOnClickListener {
            onConfirm(binding.nameEt.text.toString().trim(), binding.descEt.text.toString().trim())
            dismiss()
        }
    }
}
