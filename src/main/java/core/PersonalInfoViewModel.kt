package core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.combine
import o.AccountInfo
import o.CurrentLocationRequest
import o.FlowHolder
import o.GeofenceTransition
import o.IndexRange
import o.ScopedViewModel
import shared.ProfileRepository

/** The user's first name ([opening]), last name ([closing]) and email ([note]) as the dialog shows them. */
data class PersonalInfo(val opening: String, val closing: String, val note: String) {
    /** Whether the user has a partner number. */
    enum class PlusCodeStatus { SET, NOT_SET, DISABLED }
}

/** The dialog's host, told when the user asks to change the partner number. */
interface PersonalInfoListener {
    fun onCustomiseClick()
}

/** Shows the user's profile (GET v1/me) and saves the birthday (PUT v1/me/birthday). */
class PersonalInfoViewModel(
    private val profileRepository: ProfileRepository,
    accountInfo: AccountInfo,
    transition: GeofenceTransition,
) : ScopedViewModel(accountInfo, transition) {

    private val birthday = MutableLiveData<IndexRange>()
    private val info = MutableLiveData<PersonalInfo>()
    private val dismiss = MutableLiveData<Unit>()
    private val failed = MutableLiveData<Boolean>()
    private val status = MutableLiveData<PersonalInfo.PlusCodeStatus>()

    override val viewState: FlowHolder<CurrentLocationRequest> = toHolder(
        combine(loggedInFlow(), eventsFlow()) { loading, error -> CurrentLocationRequest(loading, error) }
    )

    /** The saved birthday: start is the month, end the day (both from 1); 0 when none is saved. */
    val valueFlow: LiveData<IndexRange> = birthday
    val hoursFlow: LiveData<PersonalInfo> = info
    val dismissFlow: LiveData<Unit> = dismiss
    val showErrorFlow: LiveData<Boolean> = failed
    val statusFlow: LiveData<PersonalInfo.PlusCodeStatus> = status

    init {
        launchWithProgress {
            val user = profileRepository.fetchUser()
            info.postValue(PersonalInfo(user.firstName, user.lastName, user.email))
            birthday.postValue(IndexRange(user.birthMonth ?: 0, user.birthDay ?: 0))
            status.postValue(if (user.partner) PersonalInfo.PlusCodeStatus.SET else PersonalInfo.PlusCodeStatus.NOT_SET)
        }
    }

    /** Saves the birthday; [month] and [day] count from 1. */
    fun updatePlusCode(month: Int, day: Int) {
        launchWithProgress(
            onComplete = { dismiss.postValue(Unit) },
            onError = { failed.postValue(true) },
        ) {
            profileRepository.updateBirthday(IndexRange(day, month))
        }
    }
}
