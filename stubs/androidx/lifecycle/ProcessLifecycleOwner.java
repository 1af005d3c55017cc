// Stand-in for AndroidX's ProcessLifecycleOwner (lifecycle-process, an AAR): its counters, flags and registry.
package androidx.lifecycle;

public final class ProcessLifecycleOwner {
    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public LifecycleRegistry registry;
}
