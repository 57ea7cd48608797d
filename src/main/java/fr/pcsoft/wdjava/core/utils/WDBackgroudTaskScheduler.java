/*
 * Runs background work through Android's JobScheduler. a() gets the system scheduler and b() gives
 * its minimum period between runs. BackgroundTaskService is the job service the system starts, and
 * it hands each job to a JobTask.
 */
package fr.pcsoft.wdjava.core.utils;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Context;

import app.background.task.JobTask;
import app.session.AppSessionManager;

/**
 * Background tasks run by the system's job scheduler.
 */
public class WDBackgroudTaskScheduler {

    /** The system's job scheduler. */
    public static JobScheduler a() {
        return (JobScheduler) AppSessionManager.instance.context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    /** Shortest time between two runs of a background task, in milliseconds. */
    public static long b() {
        return JobInfo.getMinPeriodMillis();
    }

    /** The job service that runs a background task. */
    public static class BackgroundTaskService extends JobService {
        @Override
        public boolean onStartJob(JobParameters params) {
            new JobTask(this, params).execute();
            // True tells the system the job keeps running after this returns, while the JobTask
            // does the work.
            return true;
        }

        @Override
        public boolean onStopJob(JobParameters params) {
            // False asks the system not to reschedule a job it has stopped.
            return false;
        }
    }
}
