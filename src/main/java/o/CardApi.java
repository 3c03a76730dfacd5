/*
 * Card operations in Kotlin coroutine form: each method takes a trailing Continuation and returns
 * Object. Under the Kotlin suspend convention, that Object is either the result typed by the
 * Continuation's parameter or the coroutine suspension marker. Most calls take a String first,
 * followed by a request DTO. Reloads and auto-reloads are split into calls that return
 * challenge-possibility DTOs and separate confirm calls that take a ChallengeConfirmationDTO.
 */
package o;

import com.jaldara.emea.base_kmm.data.vo.AccertifyRiskContainerDTO;
import com.jaldara.emea.base_kmm.data.vo.AutoReloadChallengePossibilityDTO;
import com.jaldara.emea.base_kmm.data.vo.AutoReloadProfileDTO;
import com.jaldara.emea.base_kmm.data.vo.CardBalanceDTO;
import com.jaldara.emea.base_kmm.data.vo.CardDTO;
import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO;
import com.jaldara.emea.base_kmm.data.vo.DeviceDataSessionIdRequestDTO;
import com.jaldara.emea.base_kmm.data.vo.RegisterCardDTO;
import com.jaldara.emea.base_kmm.data.vo.ReloadChallengePossibilityDTO;
import com.jaldara.emea.base_kmm.data.vo.ReloadPaymentDTO;
import com.jaldara.emea.base_kmm.data.vo.TransferCardBalanceDTO;
import com.jaldara.emea.base_kmm.data.vo.UpdateCardDTO;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CardApi {
    Object addCard(RegisterCardDTO p0, Continuation<? super CardDTO> p1);

    Object checkAutoReload(String p0, AutoReloadProfileDTO p1, Continuation<? super AutoReloadChallengePossibilityDTO> p2);

    Object checkReloadPossibility(String p0, ReloadPaymentDTO p1, Continuation<? super ReloadChallengePossibilityDTO> p2);

    Object confirmAutoReload(String p0, ChallengeConfirmationDTO p1, Continuation<? super AutoReloadProfileDTO> p2);

    Object confirmChallenge(String p0, ChallengeConfirmationDTO p1, Continuation<? super CardBalanceDTO> p2);

    Object createCard(AccertifyRiskContainerDTO p0, Continuation<? super CardDTO> p1);

    /**
     * A Unit continuation means the caller learns only whether the call completed or failed; no
     * body comes back.
     */
    Object deleteCard(String p0, Continuation<? super Unit> p1);

    Object disableAutoReload(String p0, Continuation<? super Unit> p1);

    Object getAutoReloadChallenge(String p0, DeviceDataSessionIdRequestDTO p1, Continuation<? super AutoReloadChallengePossibilityDTO> p2);

    Object getCardBalance(String p0, Continuation<? super CardBalanceDTO> p1);

    /**
     * Takes no arguments besides the continuation and resumes with the whole list at once.
     */
    Object getCards(Continuation<? super List<CardDTO>> p0);

    /**
     * Unlike checkReloadPossibility, this takes a DeviceDataSessionIdRequestDTO rather than a
     * ReloadPaymentDTO, yet resumes with the same ReloadChallengePossibilityDTO type.
     */
    Object reloadCard(String p0, DeviceDataSessionIdRequestDTO p1, Continuation<? super ReloadChallengePossibilityDTO> p2);

    Object sendRiskData(String p0, AccertifyRiskContainerDTO p1, Continuation<? super Unit> p2);

    Object setPrimaryCard(String p0, Continuation<? super Unit> p1);

    /**
     * Resumes with a list of balances, so one transfer can report more than one card balance.
     */
    Object transferBalance(TransferCardBalanceDTO p0, Continuation<? super List<CardBalanceDTO>> p1);

    Object updateCard(String p0, UpdateCardDTO p1, Continuation<? super Unit> p2);

    Object updateRisk(String p0, AccertifyRiskContainerDTO p1, Continuation<? super Unit> p2);
}
