/*
 * Registers four runtime synthetic beans through the shared StartupContext, which is the only
 * state this task shares with other startup tasks. It reads values that earlier tasks must already
 * have stored under fixed keys and passes each through ArcRecorder.createFunction. It stores each
 * result under a new key, then reads the results back into a map keyed by bean identifier.
 * initRuntimeSupplierBeans receives that map.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        // Set before deploy_0, so the context already names this step during the recorder calls.
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(startupContext, $quarkus$createArray());
    }
    public void deploy_0(StartupContext startupContext, Object[] objectArray) {
        ArcRecorder arcRecorder = new ArcRecorder();
        Object rawArgsSupplier = startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        // The cast throws ClassCastException if the stored value is not a Supplier; a null value
        // passes the cast unchanged.
        Object rawArgsFunction = arcRecorder.createFunction((Supplier) rawArgsSupplier);
        startupContext.putValue("proxykey37", rawArgsFunction);
        // Unlike the other three values, this one is handed over without a Supplier cast.
        Object executorFunction = arcRecorder.createFunction(startupContext.getValue("proxykey15"));
        startupContext.putValue("proxykey40", executorFunction);
        Object firstEventLoopSupplier = startupContext.getValue("proxykey20");
        Object firstEventLoopFunction = arcRecorder.createFunction((Supplier) firstEventLoopSupplier);
        startupContext.putValue("proxykey42", firstEventLoopFunction);
        Object secondEventLoopSupplier = startupContext.getValue("proxykey21");
        Object secondEventLoopFunction = arcRecorder.createFunction((Supplier) secondEventLoopSupplier);
        startupContext.putValue("proxykey43", secondEventLoopFunction);
        // Synthetic bean identifiers mapped to the functions that create them
        Map beanFunctions = new HashMap();
        // Each map value is read back from the context under the key just written, so the map
        // holds what the context now stores.
        Object firstEventLoopValue = startupContext.getValue("proxykey42");
        beanFunctions.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", firstEventLoopValue);
        Object secondEventLoopValue = startupContext.getValue("proxykey43");
        beanFunctions.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", secondEventLoopValue);
        Object rawArgsValue = startupContext.getValue("proxykey37");
        beanFunctions.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", rawArgsValue);
        Object executorValue = startupContext.getValue("proxykey40");
        beanFunctions.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", executorValue);
        // Runs once, after all four puts, with the complete map.
        arcRecorder.initRuntimeSupplierBeans(beanFunctions);
    }
    /**
     * Always empty, and deploy_0 never reads it.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
