/*
 * Declares the data operations the order code relies on, covering menu, cart, pricing, payment,
 * favourites, coupons, receipts and preferences. Methods that take a Continuation follow the
 * Kotlin suspend-function convention: they deliver their typed result through the continuation and
 * return either that result or a suspension marker. Methods returning Flow expose streams that
 * callers collect to follow menu entries, saved items, carts and orders. errorFlow is a shared
 * mutable holder for errors.
 */
package shared;

import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO;
import com.jaldara.emea.base_kmm.data.vo.CouponDTO;
import com.jaldara.emea.base_kmm.data.vo.CouponOfferDTO;
import com.jaldara.emea.base_kmm.data.vo.DeviceDataSessionIdRequestDTO;
import com.jaldara.emea.base_kmm.data.vo.HostedPaymentConfirmationDTO;
import com.jaldara.emea.order_kmm.data.vo.CartPricingDTO;
import com.jaldara.emea.order_kmm.data.vo.CartStatusDTO;
import com.jaldara.emea.order_kmm.data.vo.CrossSellDTO;
import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct;
import com.jaldara.emea.order_kmm.data.vo.MenuEntity;
import com.jaldara.emea.order_kmm.data.vo.OnboardingMetadataDTO;
import com.jaldara.emea.order_kmm.data.vo.OrderMenuProduct;
import com.jaldara.emea.order_kmm.data.vo.OrderPreferencesDTO;
import com.jaldara.emea.order_kmm.data.vo.PostFavouriteProductDTO;
import com.jaldara.emea.order_kmm.data.vo.PricingDTO;
import com.jaldara.emea.order_kmm.data.vo.ProductId;
import com.jaldara.emea.order_kmm.data.vo.ProductsNutritionItemsPaginatedDTO;
import com.jaldara.emea.order_kmm.data.vo.ReceiptEntity;
import com.jaldara.emea.order_kmm.data.vo.SubmitOrderChallengePossibilityDTO;
import com.jaldara.emea.order_kmm.data.vo.SubmitOrderDTO;
import com.jaldara.emea.order_kmm.data.vo.TendersDTO;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

public interface OrderRepository {

    Object clear(Continuation<? super Unit> continuation);

    Object clearAll(Continuation<? super Unit> continuation);

    /**
     * fetchIntent yields a SavedItem for a string id, while the string-keyed requirement lookups
     * below yield a StoredOrder.
     */
    Object fetchIntent(String id, Continuation<? super SavedItem> continuation);

    Object findCardRequirements(String id, Continuation<? super StoredOrder> continuation);

    Object getCardSetup(String id, Continuation<? super SavedCart> continuation);

    Object getCrossSell(String id, CartPricingDTO cartPricingDTO, Continuation<? super CrossSellDTO> continuation);

    Object getMenuProducts(String id, Continuation<? super List<OrderMenuProduct>> continuation);

    Object getPreferences(Continuation<? super OrderPreferencesDTO> continuation);

    Object getRequirement(String id, Continuation<? super StoredOrder> continuation);

    /**
     * Gives the same result type as getRequirement but is keyed by a long id, matching
     * observeRequirementById.
     */
    Object getRequirementById(long id, Continuation<? super StoredOrder> continuation);

    Object getToken(String id, Continuation<? super String> continuation);

    Object getUiState(String id, Continuation<? super LookupResult> continuation);

    /**
     * Returns a MutableStateFlow rather than a read-only Flow, so any holder can both read the
     * latest Throwable and replace it.
     */
    MutableStateFlow<Throwable> errorFlow();

    Object isSynced(Continuation<? super Boolean> continuation);

    Object loadMenuProducts(Continuation<? super List<OrderMenuProduct>> continuation);

    Flow<List<MenuEntity>> observeMenu();

    Object refresh(Continuation<? super Unit> continuation);

    /**
     * Resolves to the same challenge-possibility type as submitPayment and retryPayment.
     */
    Object requestSessionId(String id, DeviceDataSessionIdRequestDTO deviceDataSessionIdRequestDTO, Continuation<? super SubmitOrderChallengePossibilityDTO> continuation);

    Object reset(Continuation<? super Unit> continuation);

    /**
     * saveFavourite and setFavourite share an identical signature, each taking the favourite DTO
     * plus a boolean flag.
     */
    Object saveFavourite(PostFavouriteProductDTO postFavouriteProductDTO, boolean favourite, Continuation<? super Unit> continuation);

    Object savePreferences(OrderPreferencesDTO orderPreferencesDTO, Continuation<? super Unit> continuation);

    Object setFavourite(PostFavouriteProductDTO postFavouriteProductDTO, boolean favourite, Continuation<? super Unit> continuation);

    Object saveProducts(List<ProductId> list, Continuation<? super Unit> continuation);
    /**
     * Delivers coupons and coupon offers together as a kotlin Pair of two lists.
     */
    Object getCouponsAndOffers(Continuation<? super Pair<? extends List<CouponDTO>, ? extends List<CouponOfferDTO>>> continuation);

    Object saveReceipts(List<? extends ReceiptEntity> list, Continuation<? super Unit> continuation);

    Object getOnboardingMetadata(Continuation<? super OnboardingMetadataDTO> continuation);

    /**
     * The observe methods return Flows instead of suspending, so they can be called outside a
     * coroutine, and values are received by collecting the returned Flow.
     */
    Flow<List<SavedItem>> observeAll();

    Flow<StoredOrder> observeCardFor(String id);

    Flow<List<SavedCart>> observeCardSetups();

    Flow<Boolean> observeCustomisation(CustomisedProduct customisedProduct);

    Flow<Boolean> observeFlag();

    Flow<SavedItem> observeItem(String id);

    /**
     * Both menu streams filter by a MenuQuery, and the next one also takes a long id.
     */
    Flow<List<MenuEntity>> observeMenuByExpiry(MenuQuery menuQuery);

    Flow<List<MenuEntity>> observeMenuByExpiryAndId(long id, MenuQuery menuQuery);

    Flow<StoredOrder> observeRequirementById(long id);

    Flow<StoredOrder> observeRequirements(String id);

    Object loadNutrition(String id, CartStatusDTO cartStatusDTO, Continuation<? super ProductsNutritionItemsPaginatedDTO> continuation);

    /**
     * Challenge confirmation and hosted-payment confirmation both resolve to the same
     * SubmitOrderDTO.
     */
    Object submitChallenge(ChallengeConfirmationDTO challengeConfirmationDTO, Continuation<? super SubmitOrderDTO> continuation);

    Object submitHostedPayment(HostedPaymentConfirmationDTO hostedPaymentConfirmationDTO, Continuation<? super SubmitOrderDTO> continuation);

    /**
     * Takes the same id, reference and tenders as submitPayment plus an int attempt, and both
     * resolve to the same result type.
     */
    Object retryPayment(String id, String reference, int attempt, TendersDTO tendersDTO, Continuation<? super SubmitOrderChallengePossibilityDTO> continuation);

    Object submitPayment(String id, String reference, TendersDTO tendersDTO, Continuation<? super SubmitOrderChallengePossibilityDTO> continuation);

    /**
     * Takes and resolves to a CartStatusDTO, and loadNutrition likewise pairs a string id with a
     * cart status.
     */
    Object updateCartStatus(String id, CartStatusDTO cartStatusDTO, Continuation<? super CartStatusDTO> continuation);

    /**
     * calculatePricing and getCrossSell both take a string id with a CartPricingDTO, resolving to
     * PricingDTO and CrossSellDTO respectively.
     */
    Object calculatePricing(String id, CartPricingDTO cartPricingDTO, Continuation<? super PricingDTO> continuation);

    Object isEnabled(Continuation<? super Boolean> continuation);
}
