/*
 * Runnable that tells the job scheduler service the given job has finished. It passes false as the
 * reschedule flag, so the system is not asked to run the job again.
 */
package app.scheduler;

import android.app.job.JobParameters;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

public final class JobFinishRunnable implements Runnable {
    public final JobInfoSchedulerService service;
    public final JobParameters params;

    public JobFinishRunnable(JobInfoSchedulerService service, JobParameters params){
        this.service = service;
        this.params = params;
    }

    @Override
    public final void run(){
        int serviceField = JobInfoSchedulerService.w;
        this.service.jobFinished(this.params, false);
    }
}
