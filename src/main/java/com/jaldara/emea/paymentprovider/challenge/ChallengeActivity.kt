/*
 * Hosts the challenge screen by reading the title, required action and tenders from the intent
 * extras and passing them to ChallengeFragment.
 */
package com.jaldara.emea.paymentprovider.challenge

import android.os.Bundle

import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO
import com.jaldara.emea.order_kmm.data.vo.TendersDTO
import com.jaldara.emea.ui.activities.CollapsibleToolbarNavigationActivity

import o.BundleValues
import o.ResourceIds

public class ChallengeActivity : CollapsibleToolbarNavigationActivity() {

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val args = getIntent().getExtras()
    // If the title lookup yields null it becomes an empty string, while the action and tenders
    // stay nullable.
    val toolbarTitle = BundleValues.getValue<Any>(args, "title") as String? ?: ""
    val requiredAction = BundleValues.getValue<Any>(args, "requiredAction") as RequiredActionDTO?
    val tenderDto = BundleValues.getValue<Any>(args, "tenders") as TendersDTO?
    if (savedInstanceState == null) {
      val fragment = ChallengeFragment.newInstance(requiredAction, tenderDto, toolbarTitle)
      // Place the challenge fragment into its container and commit the transaction
      getSupportFragmentManager().beginTransaction().add(com.jaldara.emea.R.id.fragmentContainer, fragment, "ChallengeFragment").commit()
    }
  }
}
