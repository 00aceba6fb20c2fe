/*
 * Tests that the two deploy steps turn values stored in a StartupContext into registered synthetic
 * bean providers. Each test fills the context with distinct objects under the proxy keys and runs
 * deploy. It then fetches beans from ArcRecorder.syntheticBeanProviders by identifier and checks
 * that the very same object comes back. The runtime test runs the static step first so it can also
 * check that the runtime step leaves the three static beans in place.
 */
package io.quarkus.deployment.steps;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;

import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

class SyntheticBeansProcessorTest {
    static final String JACKSON = "io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da";
    static final String BUNDLE = "io_quarkus_qute_runtime_MessageBundleRecorder$BundleContext_662efe5f1fb66c569cd58cf75682aa9b3f34c8fa";
    static final String QUTE = "io_quarkus_qute_runtime_QuteRecorder$QuteContext_a4c5659db1920e9eac7e2dee4095d9a4a28919dd";
    /**
     * Three distinct instances, so assertSame can tell which supplier's value came back under each
     * identifier.
     */
    final Object jackson = new Object(), bundle = new Object(), qute = new Object();
    final StartupContext context = new StartupContext();

    /**
     * Fills the three keys the static step reads before calling deploy on it.
     */
    void deployStatic() {
        context.putValue("proxykey25", (Supplier<Object>) () -> jackson);
        context.putValue("proxykey31", (Supplier<Object>) () -> bundle);
        context.putValue("proxykey34", (Supplier<Object>) () -> qute);
        new SyntheticBeansProcessor$initStatic1190120725().deploy(context);
    }

    /**
     * Looks up the registered creation function, applies it with a null argument and returns what
     * it yields.
     */
    static Object bean(String identifier) {
        return ArcRecorder.syntheticBeanProviders.get(identifier).apply(null);
    }

    @Test
    void staticInitRegistersEachSupplierUnderItsOwnIdentifier() {
        deployStatic();
        // Exact set equality also shows that the static step registers nothing beyond these three.
        assertEquals(Set.of(JACKSON, BUNDLE, QUTE), ArcRecorder.syntheticBeanProviders.keySet());
        assertSame(jackson, bean(JACKSON));
        assertSame(bundle, bean(BUNDLE));
        assertSame(qute, bean(QUTE));
    }

    @Test
    void runtimeInitAddsArgumentsExecutorAndEventLoopsBesideStaticBeans() {
        deployStatic();
        String[] args = {"alpha", "beta"};
        context.setCommandLineArguments(args);
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        Object firstEventLoop = new Object(), secondEventLoop = new Object();
        context.putValue("proxykey15", executor);
        context.putValue("proxykey20", (Supplier<Object>) () -> firstEventLoop);
        context.putValue("proxykey21", (Supplier<Object>) () -> secondEventLoop);
        new SyntheticBeansProcessor$initRuntime975230615().deploy(context);
        // The executor is shut down right after deploy, and it is still compared by identity
        // below, which needs no running executor.
        executor.shutdown();

        // Three static beans plus the arguments, the executor and two event loop groups give 7.
        assertEquals(7, ArcRecorder.syntheticBeanProviders.size());
        // The arguments bean is cast to Object[] and compared element by element against the array
        // that was set.
        assertArrayEquals(args, (Object[]) bean("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a"));
        assertSame(executor, bean("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51"));
        assertSame(firstEventLoop, bean("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3"));
        assertSame(secondEventLoop, bean("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8"));
        assertSame(jackson, bean(JACKSON));
        assertSame(bundle, bean(BUNDLE));
        assertSame(qute, bean(QUTE));
    }
}
