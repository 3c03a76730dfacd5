package o;

import com.jaldara.emea.account_kmm.models.ProfileDTO;
import com.jaldara.emea.base_kmm.data.vo.NewAccountUserRequirementDTO;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The interface Profile source.
 */
public interface ProfileSource {
    /**
     * Gets profile.
     *
     * @param continuation the continuation
     * @return the profile
     */
    Object getProfile(Continuation<? super ProfileDTO> continuation);

    /**
     * Update address object.
     *
     * @param addressInfo  the address info
     * @param continuation the continuation
     * @return the object
     */
    Object updateAddress(AddressInfo addressInfo, Continuation<? super NewAccountUserRequirementDTO> continuation);

    /**
     * Update setting object.
     *
     * @param str          the str
     * @param continuation the continuation
     * @return the object
     */
    Object updateSetting(String str, Continuation<? super Unit> continuation);

    /**
     * Update contact object.
     *
     * @param str          the str
     * @param str2         the str 2
     * @param continuation the continuation
     * @return the object
     */
    Object updateContact(String str, String str2, Continuation<? super Unit> continuation);
}
