/*
 * Maps one view of type T, given a mappers context, to a list of S results.
 */
package o;

import android.view.View;

import java.util.List;

public abstract interface MapperHandler<T extends View, S extends setUnfinishedStrokeColor.RemoteActionCompatParcelizer> {
   public abstract List<S> map(T view, mappers$dd_sdk_android_session_replay_release context);
}
