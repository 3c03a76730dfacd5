/*
 * Maps PendingResource objects to flat ResourceHint records and back. toHint copies each resource
 * field into a HintEntry. It flattens the resource's own actions and the optional interrupt's
 * actions into one list, tagging each with a forInterrupt flag and the resource id as namespace.
 * fromHint reverses this: it picks a builder from the entry's type string, restores the fields,
 * rebuilds the interrupt condition and routes each action back by its flag. The type string must
 * match the payload, because the payload is parsed by the builder that the type selects.
 */
package app;

import com.urbanairship.json.JsonException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Converts pending resources to and from resource hints.
 */
class ResourceHintConverter {

    /**
     * Converts the pending resources into hints.
     *
     * @param resources The pending resources.
     * @return A list of resource hints.
     */
    static List<ResourceHint> toHintList(Collection<PendingResource<? extends ResourceData>> resources) {
        // One hint per resource, in the collection's iteration order; an empty collection yields
        // an empty list.
        List<ResourceHint> hints = new ArrayList<>();
        for (PendingResource<? extends ResourceData> resource : resources) {
            hints.add(toHint(resource));
        }

        return hints;
    }

    /**
     * Rebuilds a pending resource from a hint.
     *
     * @param parts The resource hint.
     * @return The pending resource.
     */
    static <T extends ResourceData> PendingResource<T> fromHint(ResourceHint parts)
            throws JsonException, IllegalArgumentException, ClassCastException {

        // createResource throws JsonException when the payload does not parse and
        // IllegalArgumentException for an unknown type. Interval and grace period are read back as
        // milliseconds, so the entry must hold them in that unit.
        PendingResource.Builder<T> builder = ResourceHintConverter.<T>createResource(parts.entry.data, parts.entry.type)
                .setId(parts.entry.id)
                .setMetadata(parts.entry.metadata)
                .setGroup(parts.entry.group)
                .setEnd(parts.entry.end)
                .setStart(parts.entry.start)
                .setLimit(parts.entry.limit)
                .setPriority(parts.entry.priority)
                .setVersion(parts.entry.version)
                .setInterval(parts.entry.interval, TimeUnit.MILLISECONDS)
                .setGracePeriod(parts.entry.gracePeriod, TimeUnit.MILLISECONDS)
                .setAudience(parts.entry.audience)
                .setCampaigns(parts.entry.campaigns)
                .setReportingContext(parts.entry.reportingContext)
                .setConstraintIds(parts.entry.constraintIds)
                .setMessageType(parts.entry.messageType)
                .setBypassHoldoutGroups(Boolean.valueOf(parts.entry.bypassHoldoutGroups))
                .setEvaluationDate(parts.entry.evaluationDate);

        // The interrupt is always rebuilt and set, even for a resource that had none when
        // converted by toHint; in that case it is built from the entry's unset interrupt fields.
        InterruptCondition.Builder interruptBuilder = InterruptCondition.newBuilder()
                .setAppState(parts.entry.appState)
                .setScreens(parts.entry.screens)
                .setSeconds(parts.entry.seconds)
                .setRegionId(parts.entry.regionId);

        // The flag written by toHintAction decides the destination, and each list keeps the
        // relative order the actions had in the hint.
        for (HintAction action : parts.actions) {
            if (action.forInterrupt) {
                interruptBuilder.addAction(toAction(action));
            } else {
                builder.addAction(toAction(action));
            }
        }

        // T is an unchecked cast, so if the caller's T differs from the type the entry names, the
        // mismatch shows up as a ClassCastException where the data is later used as T.
        return builder.setInterrupt(interruptBuilder.build())
                .build();
    }

    static ResourceAction toAction(HintAction action) {
        // Copies type, value and condition only; the namespace stored on the hint action is not
        // carried into the result.
        return new ResourceAction(action.type, action.value, action.condition);
    }

    /**
     * Creates a resource hint from a pending resource.
     *
     * @param pendingInfo The pending resource.
     * @return The resource hint.
     */
    static ResourceHint toHint(PendingResource<?> pendingInfo) {
        HintEntry partsBuilder = new HintEntry();
        List<HintAction> actions = new ArrayList<>();

        partsBuilder.id = pendingInfo.getId();
        partsBuilder.group = pendingInfo.getGroup();
        partsBuilder.metadata = pendingInfo.getMetadata();
        partsBuilder.end = pendingInfo.getEnd();
        partsBuilder.start = pendingInfo.getStart();
        partsBuilder.limit = pendingInfo.getLimit();
        partsBuilder.priority = pendingInfo.getPriority();
        partsBuilder.version = pendingInfo.getVersion();
        partsBuilder.interval = pendingInfo.getInterval();
        partsBuilder.gracePeriod = pendingInfo.getGracePeriod();
        partsBuilder.audience = pendingInfo.getAudience();
        partsBuilder.type = pendingInfo.getType();
        partsBuilder.data = pendingInfo.getData();
        partsBuilder.campaigns = pendingInfo.getCampaigns();
        partsBuilder.reportingContext = pendingInfo.getReportingContext();
        partsBuilder.constraintIds = pendingInfo.getConstraintIds();
        partsBuilder.messageType = pendingInfo.getMessageType();
        partsBuilder.bypassHoldoutGroups = pendingInfo.isBypassHoldoutGroups();
        partsBuilder.evaluationDate = pendingInfo.getEvaluationDate();

        // The resource's own actions are tagged false and come first, ahead of any interrupt
        // actions.
        for (ResourceAction action : pendingInfo.getActions()) {
            actions.add(toHintAction(action, false, pendingInfo.getId()));
        }

        // With no interrupt, the entry's interrupt fields keep their defaults and no interrupt
        // actions are added.
        InterruptCondition message = pendingInfo.getInterrupt();
        if (message != null) {
            partsBuilder.seconds = message.getSeconds();
            partsBuilder.screens = message.getScreens();
            partsBuilder.appState = message.getAppState();
            partsBuilder.regionId = message.getRegionId();

            for (ResourceAction action : message.getActions()) {
                actions.add(toHintAction(action, true, pendingInfo.getId()));
            }
        }

        return new ResourceHint(partsBuilder, actions);
    }

    /**
     * The namespace is the owning resource's id, so every action row can be traced back to its
     * resource.
     */
    private static HintAction toHintAction(ResourceAction action, boolean forInterrupt, String namespace) {
        HintAction partsBuilder = new HintAction();
        partsBuilder.value = action.getValue();
        partsBuilder.forInterrupt = forInterrupt;
        partsBuilder.type = action.getType();
        partsBuilder.condition = action.getCondition();
        partsBuilder.namespace = namespace;
        return partsBuilder;
    }

    @SuppressWarnings("unchecked")
    private static <T extends ResourceData> PendingResource.Builder<T> createResource(JsonPayload parts, String type)
            throws JsonException {
        // A null type makes this String switch throw NullPointerException. For example, "deferred"
        // parses the payload with DeferredData.fromJson, and any other unlisted string is
        // rejected.
        switch (type) {
            case "actions":
                JsonFieldMap builder = parts.asObject();
                // Casting through the raw builder type is needed because the concrete builder's
                // type argument is not T, which is also why the unchecked warning is suppressed.
                return (PendingResource.Builder<T>) (PendingResource.Builder) PendingResource.newActionsBuilder(new ActionsData(builder));
            case "in_app_message":
                return (PendingResource.Builder<T>) (PendingResource.Builder) PendingResource.newBuilder(InAppMessageData.fromJson(parts));
            case "deferred":
                return (PendingResource.Builder<T>) (PendingResource.Builder) PendingResource.newBuilder(DeferredData.fromJson(parts));
            default:
                throw new IllegalArgumentException("Invalid type: " + type);
        }
    }
}
