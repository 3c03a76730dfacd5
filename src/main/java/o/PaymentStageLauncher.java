/*
 * Declares how a payment stage is launched from a fragment through a Bundle-taking result launcher
 * with an action token, and the contract whose result pairs a required action with the tenders.
 */
package o;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;

import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO;
import com.jaldara.emea.order_kmm.data.vo.TendersDTO;

import kotlin.Pair;

public interface PaymentStageLauncher {
  void launch(PaymentStage stage, Fragment fragment, ActivityResultLauncher<Bundle> launcher, String actionToken);

  /**
   * The contract maps a Bundle input to a RequiredActionDTO and TendersDTO pair.
   */
  ActivityResultContract<Bundle, Pair<RequiredActionDTO, TendersDTO>> createContract();
}
