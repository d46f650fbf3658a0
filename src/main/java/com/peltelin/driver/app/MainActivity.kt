/*
 * The home page. It registers itself with the context provider, sets an unavailable home state if
 * none exists, and places the home fragment over the content view on first creation. onDestroy
 * undoes the registration.
 */
package com.peltelin.driver.app

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.core.home.api.HomeContainerApi
import com.didi.sdk.business.core.home.api.model.HomeStateModel
import com.didi.sdk.business.core.sfc.home.view.fragment.SFCUnavailableFragment
import com.peltelin.driver.R

/** The home page: hosts the home content, which shows the home state. */
class MainActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and cleared in onDestroy.
        ContextProviderService.getProvider().activity = this
        val home = HomeContainerApi.getInstance()
        // Until the home state is given, the page says the service is unavailable.
        if (home.getHomeStateData().value == null) {
            home.setHomeState(HomeStateModel(HomeStateModel.Status(getString(R.string.hh_main_home_unavailable))))
        }
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, SFCUnavailableFragment.newInstance())
                .commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only if it still points at this instance, so a newer MainActivity that has
        // registered itself keeps its entry.
        if (ContextProviderService.getProvider().activity === this) ContextProviderService.getProvider().activity = null
    }
}
