package o;

import com.jaldara.emea.base_kmm.data.vo.AccertifyRiskDTO;

import kotlin.coroutines.Continuation;

public interface CameraStrategy {
    /**
     * The DTO result arrives through the continuation or as the return value.
     */
    Object assess(Continuation<? super AccertifyRiskDTO> continuation);
}
