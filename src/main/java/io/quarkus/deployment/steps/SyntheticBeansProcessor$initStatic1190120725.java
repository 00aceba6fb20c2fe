/*
 * Registers three static-init synthetic beans through the StartupContext. Values stored under
 * proxykey25, proxykey31 and proxykey34 must already be in the context. Each is cast to Supplier
 * and passed through ArcRecorder.createFunction, and the result is stored under proxykey38,
 * proxykey39 or proxykey41. Those results are then read back into a map keyed by bean identifier,
 * and initStaticSupplierBeans receives the map.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        // Named before deploy_0 runs, so every recorder call happens under this step name.
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(startupContext, $quarkus$createArray());
    }
    public void deploy_0(StartupContext startupContext, Object[] objectArray) {
        ArcRecorder arcRecorder = new ArcRecorder();
        // A missing key that yields null still passes the cast below, while any non-Supplier value
        // makes it throw ClassCastException.
        Object jacksonSupplier = startupContext.getValue("proxykey25");
        Object jacksonFunction = arcRecorder.createFunction((Supplier) jacksonSupplier);
        startupContext.putValue("proxykey38", jacksonFunction);
        Object bundleSupplier = startupContext.getValue("proxykey31");
        Object bundleFunction = arcRecorder.createFunction((Supplier) bundleSupplier);
        startupContext.putValue("proxykey39", bundleFunction);
        Object quteSupplier = startupContext.getValue("proxykey34");
        Object quteFunction = arcRecorder.createFunction((Supplier) quteSupplier);
        startupContext.putValue("proxykey41", quteFunction);
        // Synthetic bean identifiers mapped to the functions that create them
        Map beanFunctions = new HashMap();
        // Puts run in the reverse order of creation, which has no effect because a HashMap keeps
        // no insertion order.
        Object quteValue = startupContext.getValue("proxykey41");
        beanFunctions.put("io_quarkus_qute_runtime_QuteRecorder$QuteContext_a4c5659db1920e9eac7e2dee4095d9a4a28919dd", quteValue);
        Object bundleValue = startupContext.getValue("proxykey39");
        beanFunctions.put("io_quarkus_qute_runtime_MessageBundleRecorder$BundleContext_662efe5f1fb66c569cd58cf75682aa9b3f34c8fa", bundleValue);
        Object jacksonValue = startupContext.getValue("proxykey38");
        beanFunctions.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", jacksonValue);
        // Called once, after all three entries are in the map.
        arcRecorder.initStaticSupplierBeans(beanFunctions);
    }
    /**
     * Always returns an empty array, which deploy_0 ignores.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
