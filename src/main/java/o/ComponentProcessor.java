/*
 * Hooks into Firebase component registration so that creating each named component is recorded as
 * a trace section. The returned list keeps the registrar's order; named components are replaced by
 * copies whose factory calls runWithTrace, and unnamed ones pass through unchanged.
 */
package o;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.tracing.FirebaseTrace;

import java.util.ArrayList;
import java.util.List;

public class ComponentProcessor implements ComponentRegistrarProcessor {
    /**
     * The pop in finally keeps pushes and pops balanced even when the factory throws.
     */
    static Object runWithTrace(String name, Component component, ComponentContainer container) {
        try {
            FirebaseTrace.pushTrace(name);
            return component.getFactory().create(container);
        } finally {
            FirebaseTrace.popTrace();
        }
    }

    // Wraps the factory of every named component so its creation runs inside a trace section.
    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (Component<?> next : componentRegistrar.getComponents()) {
            String name = next.getName();
            if (name != null) {
                // next is reassigned below, so it is not effectively final; the lambda captures
                // this separate reference to the unwrapped component instead.
                Component<?> original = next;
                next = ((Component) next).withFactory(container -> runWithTrace(name, original, container));
            }
            arrayList.add(next);
        }
        return arrayList;
    }
}
