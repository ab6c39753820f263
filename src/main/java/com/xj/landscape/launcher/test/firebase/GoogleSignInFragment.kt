/*
 * Fragment screen for a sign-in flow that inflates its binding and hands the binding's progress
 * bar to BaseFragment, so the bar is hidden on stop. It also wires the sign-in and sign-out
 * buttons through throttled click listeners. An activity-result launcher for an IntentSender is
 * registered at construction and passes the returned Intent to handleSignInIntent.
 */
package com.xj.landscape.launcher.test.firebase

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.xj.common.utils.setThrottledClickListener
import com.xj.landscape.launcher.databinding.LlauncherFragmentGoogleBinding

@Deprecated("")
class GoogleSignInFragment : BaseFragment() {
    
    private var _binding: LlauncherFragmentGoogleBinding? = null
    /**
     * Throws if read outside the view's lifetime, since _binding is null before onCreateView and
     * after onDestroyView.
     */
    val binding get() = _binding!!
    
    private val clientId = "YOUR_CLIENT_ID.apps.googleusercontent.com"
    
    /**
     * This is a field initializer because the Activity Result API requires registration before the
     * fragment is created.
     */
    private val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result -> handleSignInIntent(result.data) }
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = LlauncherFragmentGoogleBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    
    public override fun onStart() {
        super.onStart()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Registering the bar here lets BaseFragment.onStop hide it.
        setProgressBar(binding.progressBar)
        
        // Button listeners
        binding.signInButton.setThrottledClickListener { signIn() }
        binding.signOutButton.setThrottledClickListener { signOut() }
    }
    
    private fun signIn() {
    }
    
    fun handleSignInIntent(data: Intent?) {
    }
    
    fun signOut() {
    }
    
    companion object
}
