// Stand-in for kotlinx.coroutines' Job.Key: the key of jobs.Job elements (no real Job is found by it).
package jobs;

import kotlin.coroutines.CoroutineContext;

public final class JobKey implements CoroutineContext.Key<Job> {
    public static final JobKey KEY = new JobKey();

    private JobKey() {}
}
