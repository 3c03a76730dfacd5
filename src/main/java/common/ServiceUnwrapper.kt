package common

import android.view.View
import androidx.viewbinding.ViewBinding
import com.jaldara.emea.databinding.ActivityWithTabhostBinding

/** The view binding an activity's binding lambda returns. */
typealias ActivityService = ViewBinding

/** Binds the main screen's layout to the root view it is given. */
object ServiceUnwrapper {
    fun unwrap(root: View): ActivityWithTabhostBinding = ActivityWithTabhostBinding.bind(root)
}
