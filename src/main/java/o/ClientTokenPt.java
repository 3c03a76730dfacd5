package o;

import com.jaldara.emea.base_kmm.data.vo.PaymentMethod;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

/**
 * The interface Client token pt.
 */
public interface ClientTokenPt extends FlowSource<Unit, Flow<? extends List<? extends PaymentMethod>>> {
}
