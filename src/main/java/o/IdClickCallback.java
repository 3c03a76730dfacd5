/*
 * Callback that receives an id of any chosen type together with the view that was clicked.
 */
package o;

import android.view.View;

public interface IdClickCallback<IdType> {
    void onIdClick(IdType id, View view);
}
