/*
 * Forwards a click to ScanOnlyFragment.onCodeClick with the fragment and code captured at
 * construction, plus the clicked view.
 */
package o;

import android.view.View;

import com.jaldara.emea.cards.scan.ScanOnlyFragment;

public final class ScanOnlyClickListener implements View.OnClickListener {
	public final String code;
	public final ScanOnlyFragment fragment;

	public ScanOnlyClickListener(ScanOnlyFragment scanOnlyFragment, String str) {
		this.fragment = scanOnlyFragment;
		this.code = str;
	}

	@Override
	public final void onClick(View view) {
		ScanOnlyFragment.onCodeClick(this.fragment, this.code, view);
	}
}
