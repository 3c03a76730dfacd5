package o;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public class ComponentProcessor implements RegistrarProcessor {
    /**
     * The finally pops the trace even if create throws, so every push has a matching pop.
     */
    static Object runWithTrace(String name, RegisteredComponent component, ComponentLookup container) {
        try {
            Tracer.push(name);
            return component.getFactory().create(container);
        } finally {
            Tracer.pop();
        }
    }

    // Wraps the factory of every named component so its creation runs inside a trace section.
    @Override
    public List<RegisteredComponent<?>> process(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (RegisteredComponent<?> next : componentRegistrar.getComponents()) {
            String name = next.getName();
            // Components without a name are passed through unwrapped.
            if (name != null) {
                // A separate variable is needed because next is reassigned, and the lambda needs
                // an effectively final reference.
                RegisteredComponent<?> original = next;
                next = next.wrap(container -> runWithTrace(name, original, container));
            }
            arrayList.add(next);
        }
        return arrayList;
    }
}
