/*
 * Boots the synthetic beans in their two startup phases against one shared StartupContext and
 * prints every bean they register. Before each deploy call, main stores the values that deploy
 * reads under the proxy keys, so the context has to be filled first. The static phase runs before
 * the runtime one. Afterwards each registered creation function is applied and its result is
 * printed.
 */
package io.quarkus.runner;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime975230615;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.runtime.StartupContext;

import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

/**
 * Example start of the application: runs the two synthetic bean startup tasks in order, then, as ArC
 * would, applies each registered creation function and prints what it gives. The values stored under
 * the proxy keys are stand-ins for what earlier startup tasks store in a full application.
 */
public class GeneratedMain {
    public static void main(String[] args) {
        StartupContext startupContext = new StartupContext();
        // Stand-ins for the static-init tasks that run before SyntheticBeansProcessor.initStatic
        startupContext.putValue("proxykey25", (Supplier<Object>) () -> "JacksonSupport (stand-in)");
        startupContext.putValue("proxykey31", (Supplier<Object>) () -> "MessageBundle BundleContext (stand-in)");
        startupContext.putValue("proxykey34", (Supplier<Object>) () -> "Qute QuteContext (stand-in)");
        // Reads the three suppliers stored just above, so those putValue calls must come first.
        new SyntheticBeansProcessor$initStatic1190120725().deploy(startupContext);

        startupContext.setCommandLineArguments(args);
        // Stand-ins for the runtime-init tasks that run before SyntheticBeansProcessor.initRuntime
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        startupContext.putValue("proxykey15", executor);
        startupContext.putValue("proxykey20", (Supplier<Object>) () -> "Netty EventLoopGroup 1 (stand-in)");
        startupContext.putValue("proxykey21", (Supplier<Object>) () -> "Netty EventLoopGroup 2 (stand-in)");
        new SyntheticBeansProcessor$initRuntime975230615().deploy(startupContext);

        ArcRecorder.syntheticBeanProviders.forEach((identifier, function) -> {
            Object value = function.apply(null);
            // Arrays are printed element by element because the command-line arguments bean comes
            // back as an Object[], whose own toString would show only its type and hash.
            System.out.println(identifier + " -> "
                    + (value instanceof Object[] ? Arrays.toString((Object[]) value) : value));
        });
        // Shutting the executor down lets its non-daemon worker, if one was started, end so the
        // JVM can exit.
        executor.shutdown();
    }
}
