/*
 * Shows a centered dialog that leads the user through turning on the Bluetooth adapter and then
 * granting the Bluetooth and location permission list, calling onGranted and closing once both
 * hold. onCreate registers the enable-Bluetooth result launcher, and onCreateDialog builds the
 * window and then calls initView, which sets the button and icon states from the current adapter
 * and permission status. Button clicks, the gamepad A key and a successful enable result all lead
 * into checkBlePermission, which either asks for the adapter to be enabled or requests the
 * permission list, depending on the adapter state.
 */
package com.xj.landscape.launcher.view.popup

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.R
import com.xj.base.ext.gone
import com.xj.base.ext.visible
import com.xj.common.utils.throttledClickListener
import com.xj.common.utils.toast.Toaster
import com.xj.landscape.launcher.databinding.LlauncherDialogFragmentRequeestBlePermissionBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RequestBlePermissionDialogFragment : DialogFragment(), DialogInterface.OnKeyListener {

    companion object {
        /**
         * The arguments bundle is empty, so a new instance carries no settings of its own.
         */
        fun newInstance(): RequestBlePermissionDialogFragment {
            val args = Bundle()
            val fragment = RequestBlePermissionDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: LlauncherDialogFragmentRequeestBlePermissionBinding

    private lateinit var bleActivityResult: ActivityResultLauncher<Intent>

    /**
     * Runs only when the adapter is on and every entry in blePermissions is granted, just before
     * dismiss; the default does nothing, so it must be assigned for the grant to have any effect.
     */
    var onGranted: () -> Unit = {}

    //初始化权限申请
    private val blePermissions = mutableListOf<String>()

    /**
     * On Android 12 (API 31) and above, the runtime Bluetooth permissions are added alongside both
     * location permissions; below that, only the two location permissions are added.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            blePermissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
            blePermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            blePermissions.add(Manifest.permission.BLUETOOTH_SCAN)
            blePermissions.add(Manifest.permission.BLUETOOTH_ADVERTISE)
            blePermissions.add(Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            blePermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            blePermissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    private fun initView() {
        binding.closeIv.throttledClickListener {
            dismiss()
        }

        // Returning false gives the button focus without consuming the touch, so the click
        // listener set below still runs.
        binding.bleBtnA.setOnTouchListener { v, event ->
            v.requestFocus()
            false
        }

        binding.locationBtnA.setOnTouchListener { v, event ->
            v.requestFocus()
            false
        }

        //蓝牙开启
        binding.bleBtnA.throttledClickListener {
            // Both buttons call the same check, so the step taken depends on the adapter state,
            // not on which button was pressed.
            checkBlePermission()

        }

        //位置权限
        binding.locationBtnA.throttledClickListener {
            checkBlePermission()
        }

        //检查蓝牙业设备
        val bluetoothManager =
            requireActivity().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        // This only sets the starting icons; even when the adapter is on and all permissions are
        // granted, the dialog stays open and onGranted is not called until a check runs.
        if (bluetoothManager.adapter.isEnabled) {
            binding.bleBtnA.gone()
            binding.bleStateIv.visible()
            binding.locationBtnA.visible()
        }

        //检查位置权限
        if (XXPermissions.isGranted(
                requireActivity(),
                blePermissions
            )
        ) {
            binding.locationBtnA.gone()
            binding.locationStateIv.visible()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate because activity-result launchers must be registered before the
        // fragment starts. On RESULT_OK the check reruns with reqPermission false, so the icons
        // update and the dialog closes if the permissions are already granted, without opening a
        // permission prompt; any other result code is ignored.
        bleActivityResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    //成功
                    checkBlePermission(false)

                }
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // initView reads this binding, so the binding must be inflated before initView is called
        // below.
        binding =
            LlauncherDialogFragmentRequeestBlePermissionBinding.inflate(
                LayoutInflater.from(
                    requireContext()
                )
            )

        // Theme id 0 makes Dialog fall back to the context's default dialog theme.
        val dialog = Dialog(requireActivity(), 0)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)

        val window: Window? = dialog.window
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.ps_color_transparent)
            val params: WindowManager.LayoutParams = window.attributes
            params.gravity = Gravity.CENTER

            // If the context is null, both sizes fall back to 0 pixels.
            val dp_460 =
                context?.resources?.getDimensionPixelSize(com.xj.base.R.dimen.dp_460) ?: 0
            val dp_242 =
                context?.resources?.getDimensionPixelSize(com.xj.base.R.dimen.dp_242) ?: 0

            params.width = dp_460
            params.height = dp_242


            window.attributes = params
        }
        dialog.setOnKeyListener(this)

        initView()

        return dialog
    }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only the key-down of gamepad A is consumed; every other key returns false so the
        // dialog's default handling, such as Back, still applies.
        if (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BUTTON_A) {
            checkBlePermission()
            return true
        }

        return false
    }


    /**
     * With the adapter off, it asks for it to be enabled; with it on, it updates the icons and
     * either finishes or requests blePermissions. reqPermission matters only in that last step.
     */
    fun checkBlePermission(reqPermission: Boolean = true) {
        val bluetoothManager =
            requireActivity().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        if (!bluetoothManager.adapter.isEnabled) {

            // On API 31 and above, ACTION_REQUEST_ENABLE needs BLUETOOTH_CONNECT, so that
            // permission is requested first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                XXPermissions.with(requireActivity())
                    .permission(Manifest.permission.BLUETOOTH_CONNECT)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(
                            permissions: List<String>,
                            allGranted: Boolean
                        ) {
                            // If the grant is only partial, nothing is launched and the dialog
                            // stays as it is.
                            if (allGranted) {
                                bleActivityResult.launch(
                                    Intent(
                                        BluetoothAdapter.ACTION_REQUEST_ENABLE
                                    )
                                )
                            }
                        }

                        override fun onDenied(
                            permissions: List<String>,
                            doNotAskAgain: Boolean
                        ) {
                            // An ordinary denial does nothing. A permanent denial shows a hint,
                            // waits 1.5 s so it can be read, then opens the app's permission
                            // settings screen.
                            if (doNotAskAgain) {
                                lifecycleScope.launch {
                                    Toaster.show(
                                        context?.getString(com.xj.landscape.launcher.R.string.agree_scan_loaction_device_hint)
                                    )
                                    delay(1500)
                                    XXPermissions.startPermissionActivity(requireActivity(), permissions)
                                }
                            }
                        }

                    })
            } else {
                bleActivityResult.launch(
                    Intent(
                        BluetoothAdapter.ACTION_REQUEST_ENABLE
                    )
                )
            }

        } else {
            // The adapter is on, so the Bluetooth step is marked done and the location step is
            // shown.
            binding.bleBtnA.gone()
            binding.bleStateIv.visible()
            binding.locationBtnA.visible()

            // isGranted is true only if every permission in the list is granted.
            if (XXPermissions.isGranted(requireActivity(), blePermissions)) {
                binding.locationBtnA.gone()
                binding.locationStateIv.visible()
                onGranted()
                dismiss()
            } else {
                // When false, which is the case after the enable result returns, no prompt
                // appears; the user must press again to request permissions.
                if (reqPermission) {
                    XXPermissions.with(requireActivity())
                        .permission(blePermissions)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(
                                permissions: List<String>,
                                allGranted: Boolean
                            ) {
                                // This calls the outer property explicitly because, inside the
                                // callback, onGranted resolves to the callback's own method.
                                if (allGranted) {
                                    binding.locationBtnA.gone()
                                    binding.locationStateIv.visible()
                                    this@RequestBlePermissionDialogFragment.onGranted()
                                    dismiss()
                                }
                            }

                            override fun onDenied(
                                permissions: List<String>,
                                doNotAskAgain: Boolean
                            ) {
                                // Same delayed settings redirect as the Bluetooth branch, but with
                                // the location hint text.
                                if (doNotAskAgain) {
                                    lifecycleScope.launch {
                                        Toaster.show(
                                            context?.getString(com.xj.landscape.launcher.R.string.agree_scan_loaction_device_hint2)
                                        )
                                        delay(1500)
                                        XXPermissions.startPermissionActivity(requireActivity(), permissions)
                                    }
                                }
                            }
                        })

                }
            }

        }
    }
}
