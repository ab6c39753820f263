/*
 * Binds an AppCompatActivity to ComputerManagerService, polls it for host details and keeps the
 * public computers list in step, calling notifier after each change. onCreate sets resumed and
 * binds; the service connection stores the binder and starts polling, onPause stops polling
 * without waiting, onResume restarts it and onDestroy unbinds. Pairing waits for polling to stop,
 * fetches a PIN from the backend, pairs over NvHTTP on the IO dispatcher, then opens AppView or
 * polls again. Unpairing runs on a plain thread and reports through a toast and a callback.
 */
package com.xj.module_pcstream.activity.limelight

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.drake.net.utils.scopeNetLife
import com.teldalio.AppView
import com.teldalio.LimeLog
import com.teldalio.binding.PlatformBinding
import com.teldalio.computers.ComputerManagerService
import com.teldalio.grid.assets.DiskAssetLoader
import com.teldalio.nvstream.http.ComputerDetails
import com.teldalio.nvstream.http.NvHTTP
import com.teldalio.nvstream.http.PairingManager
import com.teldalio.utils.ServerHelper
import com.teldalio.utils.ShortcutHelper
import com.xj.common.user.UserManager
import com.xj.common.utils.toast.Toaster
import com.xj.module_pcstream.R
import com.xj.module_pcstream.mode.entity.MyComputerObject
import com.xj.module_pcstream.mode.entity.PinCodeEntity
import com.xj.module_pcstream.utils.HandlerUtils
import com.xj.module_pcstream.view.PcStreamLoadingDialog
import java.io.FileNotFoundException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.xmlpull.v1.XmlPullParserException
import java.security.cert.X509Certificate

/**
 * notifier is called with null after every add or update of computers, so listeners have to
 * re-read the list themselves.
 */
class PcView constructor(private val activity: AppCompatActivity,  private val notifier:(ComputerDetails?) -> Unit): DefaultLifecycleObserver {

    /**
     * True while onComputerUpdate is registered with the binder, so startPolling registers once
     * and stopPolling acts once per cycle.
     */
    private var isListening: Boolean = false;
    /**
     * Set before binder.stopPolling so that updates still in flight are dropped by
     * onComputerUpdate.
     */
    private var pollingStopped: Boolean = false
    private var binder: ComputerManagerService.ComputerManagerBinder? = null;
    /**
     * While true, addOrUpdateComputer ignores updates; set by clearFocus or setFocusReleased.
     */
    private var focusReleased = false;
    /**
     * Mirrors the lifecycle; startPolling registers only while this is true.
     */
    private var resumed = false;
    /**
     * Records that bindManagerService ran, so onDestroy unbinds only once.
     */
    private var serviceStarted = false;
    /**
     * Holds at most one entry per details.uuid when filled by addOrUpdateComputer; deleteComputer
     * removes entries.
     */
    var computers: MutableList<MyComputerObject> = mutableListOf<MyComputerObject>()
    private var shortcutHelper: ShortcutHelper? = null;

    private val serviceConnection = object: ServiceConnection{
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // The cast expects the service's own binder class; any other IBinder throws
            // ClassCastException.
            val localBinder = service as ComputerManagerService.ComputerManagerBinder
            object : Thread() {
                override fun run() {
                    // binder is assigned on a new thread, and startPolling is posted to the main
                    // thread. It still does nothing unless resumed is true, which onCreate sets
                    // before binding.
                    binder = localBinder
                    activity.runOnUiThread { startPolling() }
                }
            }.start()
        }

        override fun onServiceDisconnected(className: ComponentName) {
            // Clearing the binder makes checkManagerRunning, startAppView and pairComputer report
            // the manager as not running.
            binder = null
        }
    }


     /**
      * Does nothing without a binder or when not listening. unbind=true blocks until polling has
      * stopped, which pairComputer does on the IO dispatcher; onPause passes false so the main
      * thread never waits.
      */
     fun stopPolling(unbind:Boolean) {
        if (binder == null) {
            return
        }
        if (!isListening) {
            return
        }
        pollingStopped = true
        binder!!.stopPolling()
        if (unbind) {
            binder!!.waitForPollingStopped()
        }

        isListening = false
    }

    /**
     * All three conditions must hold. For example, onResume before the service connects does
     * nothing, and the connection's later call registers; a second call while listening is
     * ignored.
     */
    fun startPolling() {
        if ( binder != null && !isListening && (resumed) ) {
            pollingStopped = false
            binder!!.startPolling(this::onComputerUpdate)
            isListening = true
        }
    }

   /**
    * Updates that arrive after stopPolling are discarded; the rest are handed to
    * HandlerUtils.post, so the list changes there and not in the poller's callback.
    */
   private fun onComputerUpdate(details: ComputerDetails?) {
        if (pollingStopped) {
            return
        }
        HandlerUtils.post{
            updateComputerOnUi(details)
        }
    }

    private fun updateComputerOnUi(details: ComputerDetails?) {
        // Requires non-null details; the !! throws on null.
        addOrUpdateComputer(details!!)
    }

    /**
     * Linear search by uuid. A match gets its details replaced in place, so the same
     * MyComputerObject, including its hasFocus, survives. Two updates for one uuid leave one
     * entry.
     */
    private fun addOrUpdateComputer(details: ComputerDetails) {
        if (focusReleased) {
            return
        }
        var existingEntry: MyComputerObject? = null
        var item: MyComputerObject
        val it = computers.iterator()
        while (it.hasNext()) {
            item = it.next()

            // Check if this is the same computer
            if (details.uuid == item.details.uuid) {
                existingEntry = item
                break
            }
        }

        // Update the existing entry or add a new one
        if (existingEntry != null) {
            existingEntry.details = details
        } else {
            computers.add(MyComputerObject(details))
        }
        // Fires on every update, even when the details did not change.
        notifier(null)
    }

    /**
     * Returns false and shows a toast when no binder is connected yet or the service has
     * disconnected.
     */
    fun checkManagerRunning(): Boolean {
        if ( binder == null ) {
            Toaster.show(R.string.error_manager_not_running);
            return false;
        }
        return true
    }

    /**
     * Runs once: it clears hasFocus on the current entries and blocks further updates until
     * setFocusReleased(false).
     */
    fun clearFocus() {
        if (!focusReleased) {
            focusReleased = true
            for (computer in computers) {
                computer.hasFocus = false
            }
        }
    }

    /**
     * serviceStarted is set before binding so onDestroy unbinds. shortcutHelper is created only
     * here, so deleteComputer depends on this call.
     */
    fun bindManagerService() {
        serviceStarted = true
        this.shortcutHelper = ShortcutHelper(activity)
        ServiceUtils.bindService(
            Intent(activity, ComputerManagerService::class.java),
            serviceConnection,
            Context.BIND_AUTO_CREATE
        )
        logViewsInit()
    }

    /**
     * Refuses offline hosts and a missing binder with a toast; otherwise passes name, uuid and
     * flags to AppView as extras.
     */
    fun startAppView(computer: ComputerDetails, newPair: Boolean, showHiddenApps: Boolean) {
        if (computer.state == ComputerDetails.State.OFFLINE) {
            Toaster.show(
                activity.resources.getString(
                    R.string.error_pc_offline
                )
            )
            return
        }

        if (binder == null) {
            Toaster.show(
                activity.resources.getString(
                    R.string.error_manager_not_running
                )
            )
            return
        }
        // The computer is handed to WeakRefComputerUtils before launch; onDestroy clears it.
        WeakRefComputerUtils.setComputer(computer)
        val inPkt = Intent(activity, AppView::class.java)
        inPkt.putExtra("Name", computer.name)
        inPkt.putExtra("UUID", computer.uuid)
        inPkt.putExtra("NewPair", newPair)
        inPkt.putExtra("ShowHiddenApps", showHiddenApps)
        activity.startActivity(inPkt)
    }
    /**
     * Needs an online host with an active address and a connected binder; otherwise a toast is
     * shown and nothing starts.
     */
    fun pairComputer(computer: ComputerDetails) {
        val tag = "PcStreamLoadingDialog"
        if (computer.state === ComputerDetails.State.OFFLINE ||
            computer.activeAddress == null) {
            Toaster.show(activity.resources.getString(R.string.pair_pc_offline))
            return
        }

        if (binder == null) {
            Toaster.show(
                activity.resources.getString(
                    R.string.error_manager_not_running
                )
            )
            return
        }
        val dialog = PcStreamLoadingDialog(activity.resources.getString(R.string.pairing))
        // Shown under a fixed tag so both the success path and the finally block can find and
        // dismiss it.
        dialog.show(activity.supportFragmentManager, tag)

        activity.scopeNetLife {
            var message: String? = null
            var pairSuccessful = false
            // The network work and the blocking stopPolling(true) run here, off the main thread.
            withContext(Dispatchers.IO) {
                //停止轮询
                stopPolling(true)

                // Connects with the binder's unique id and the host's cached serverCert.
                val httpConn = NvHTTP(
                    ServerHelper.getAddress(
                        computer
                    ),
                    computer.httpsPort,
                    binder!!.getUniqueId(),
                    computer.serverCert,
                    PlatformBinding.getCryptoProvider(activity)
                )

                // A host that is already paired counts as success with no toast and goes straight
                // to the app list.
                if (httpConn.getPairState() == PairingManager.PairState.PAIRED) {
                    pairSuccessful = true

                    // Don't display any toast, but open the app list
                    message = null
                } else {
                    LimeLog.info("before-------------生成PIN码")
                    //拉取配对密码
                    val pinCodeEntity = Post<PinCodeEntity>("/user/buildPcPin") {
                        addAuthParams(computer, this)
                    }.await()
                    LimeLog.info("after-------------生成PIN码")

                    if(pinCodeEntity == null){
                        throw Exception("生成PIN码失败")
                    }
                    if(pinCodeEntity.pc_pin.isNullOrEmpty()){
                        throw Exception("生成PIN码失败")
                    }

                    val PIN = pinCodeEntity.pc_pin

                    val pm = httpConn.getPairingManager()
                    // Server info is fetched fresh (the true argument) and sent with the PIN.
                    val pairState: PairingManager.PairState = pm.pair(
                        httpConn.getServerInfo(true),
                        PIN
                    )
                    if (pairState === PairingManager.PairState.PIN_WRONG) {
                        message = activity.resources.getString(R.string.pair_incorrect_pin)
                    } else if (pairState === PairingManager.PairState.FAILED) {
                        // A FAILED result while runningGameId is non-zero is reported as the host
                        // being in a game.
                        if (computer.runningGameId != 0) {
                            message = activity.resources.getString(R.string.pair_pc_ingame)
                        } else {
                            message = activity.resources.getString(R.string.pair_fail)
                        }
                    } else if (pairState === PairingManager.PairState.ALREADY_IN_PROGRESS) {
                        message = activity.resources.getString(R.string.pair_already_in_progress)
                    } else if (pairState === PairingManager.PairState.PAIRED) {
                        // Just navigate to the app view without displaying a toast
                        val serverCert: X509Certificate = pm.getPairedCert()!!
                        binder!!.getComputer(computer.uuid)!!.serverCert = serverCert
                        binder!!.invalidateStateForComputer(computer.uuid)
                        pairSuccessful = true
                        message = null
                    }
                }
            }

            // This runs after withContext returns, outside the IO block, where the dialog is
            // dismissed and the toast shown.
            val loadingDialog = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
            loadingDialog?.dismiss()
            val resultMessage = message
            if (resultMessage != null) {
                Toaster.show(resultMessage)
            }
            if (pairSuccessful) {
                // Open the app list after a successful pairing attempt
                startAppView(computer, true, false)
            } else {
                // Start polling again if we're still in the foreground
                startPolling()
            }
        }.catch {
            // Known exception types map to string resources; any other shows its message, which
            // becomes the text "null" when the message is null.
            LimeLog.info("catch-------------生成PIN码")
            it.printStackTrace()
            if(it is UnknownHostException){
                Toaster.show(activity.resources.getString(R.string.error_unknown_host))
            }else if(it is FileNotFoundException){
                Toaster.show(activity.resources.getString(R.string.error_404))
            }else if(it is SocketTimeoutException){
                Toaster.show(StringUtils.getString(R.string.pc_pairing_timeout))
            }else{
                Toaster.show(""+it.message)
            }

        }.finally {
            // Runs after success and failure; it is harmless when polling already restarted,
            // because isListening blocks a second registration.
            startPolling()
            val dialog  = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
            dialog?.dismiss()
        }

    }

    /**
     * The body is a JSON map of token and pc_uuid; a null uuid is sent as an empty string.
     */
    private fun addAuthParams(computer: ComputerDetails,request: BodyRequest) {
        val map = HashMap<String, String>()
        map["token"] = UserManager.getToken()
        map["pc_uuid"] = computer.uuid ?: ""
        request.json(map)
    }

    /**
     * resumed is set before binding so the connection's startPolling can register.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        this.resumed = true;
        bindManagerService();
    }

    /**
     * Unbinding without a prior bind is avoided by the serviceStarted flag.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Unbinding happens only if bindManagerService ran.
        if (serviceStarted) {
            ServiceUtils.unbindService(serviceConnection);
            serviceStarted = false
        }
        WeakRefComputerUtils.clear()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // resumed is cleared first so a startPolling posted by the connection cannot re-register
        // while paused.
        this.resumed = false;
        stopPolling(false);
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Polling resumes only when the binder is already connected.
        this.resumed = true
        startPolling();
    }

    /** [notDone] runs instead of [inv] when the host can't be unpaired (offline, no manager). */
    fun unpairComputer(computer: ComputerDetails, inv: () -> Unit, notDone: () -> Unit = {}){
        // Offline hosts and a missing binder call notDone on the caller's thread and return
        // without contacting the host.
        if(computer.state === ComputerDetails.State.OFFLINE ||
            computer.activeAddress == null) {
            Toaster.show(activity.resources.getString(R.string.error_pc_offline))
            notDone()
            return
        }

        if (binder == null) {
            Toaster.show(activity.resources.getString(R.string.error_manager_not_running))
            notDone()
            return
        }
        // The host is contacted on a new thread; the toast and inv run on the UI thread, and inv
        // runs after every attempt, even with an empty message.
        Thread{
            val msg = unpairInBackground(computer)
            activity.runOnUiThread {
               if (msg.isNotEmpty()) {
                   Toaster.show(msg)
               }
               inv()
            }
        }.start()
    }

    /**
     * Returns the text to show. After unpair the pair state is read again to confirm NOT_PAIRED.
     * UnknownHostException and FileNotFoundException are caught before IOException because they
     * are its subclasses. An XML or IO error without a message leaves the result empty.
     */
    private fun unpairInBackground(computer: ComputerDetails): String {
        var msg: String = ""
        try {
            val httpConn = NvHTTP(
                ServerHelper.getAddress(computer),
                computer.httpsPort,
                binder!!.getUniqueId(), computer.serverCert,
                PlatformBinding.getCryptoProvider(activity)
            )
            if (httpConn.getPairState() === PairingManager.PairState.PAIRED) {
                httpConn.unpair()
                if (httpConn.getPairState() === PairingManager.PairState.NOT_PAIRED) {
                     msg = activity.resources.getString(R.string.unpair_success)
                } else {
                     msg = activity.resources.getString(R.string.unpair_fail)
                }
            } else {
                 msg = activity.resources.getString(R.string.unpair_error)
            }
        } catch (e: UnknownHostException) {
             msg = activity.resources.getString(R.string.error_unknown_host)
        } catch (e: FileNotFoundException) {
             msg = activity.resources.getString(R.string.error_404)
        } catch (e: XmlPullParserException) {
            e.message?.let { msg = it }
            e.printStackTrace()
        } catch (e: IOException) {
            e.message?.let { msg = it }
            e.printStackTrace()
        }
        return msg
    }

    fun getActivity() = activity


    fun logViewsInit() {
        LimeLog.info("initializeViews。。")
    }

    /**
     * initSome runs first and deleteSome last. In between, the computer is removed from the
     * binder, its assets and HiddenApps preference key are deleted and its shortcut is disabled.
     * This needs a connected binder and a prior bindManagerService.
     */
    fun deleteComputer(computer: MyComputerObject,initSome:()->Unit,deleteSome: () -> Unit){
        initSome()
         val details = computer.details;

            binder!!.removeComputer(details)

            DiskAssetLoader(activity).deleteAssetsForComputer(details.uuid);
            // Delete hidden games preference value
            val hiddenAppsPrefs = activity.getSharedPreferences("HiddenApps", Context.MODE_PRIVATE);
            hiddenAppsPrefs.edit().remove(details.uuid).apply();

            // Disable its shortcut and remove it from the list
            shortcutHelper!!.disableComputerShortcut(details,activity.resources.getString(R.string.scut_deleted_pc));
            // notifier is not called here; deleteSome is the caller's hook for refreshing.
            computers.remove(computer);
        deleteSome()
    }

    /**
     * Passing false re-enables updates after clearFocus, but it does not restore hasFocus on any
     * entry.
     */
    fun setFocusReleased(focusReleased: Boolean) {
        this.focusReleased = focusReleased
    }

}
