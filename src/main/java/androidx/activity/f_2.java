/*
 * Runs one of three deferred tasks behind a single Function0, chosen by the integer kind given at
 * construction and applied to the stored target. Kind 0 casts the target to ComponentActivity and
 * reports it fully drawn. Kind 1 enqueues a WorkContinuation: it rejects cyclic graphs, updates
 * dependencies inside a database unit of work, and calls the schedulers only when scheduling is
 * needed. Any other kind treats the target as WorkManagerState, cancels jobs pending in the system
 * JobScheduler, runs the shared update statement on the work spec store in its own transaction,
 * then reschedules.
 */
package androidx.activity;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import base.Unit;
import enqueue.EnqueueHelper;
import app.functional.Function0;
import app.payment.NavigationHelper;
import jobs.JobSchedulerAccess;
import jobs.JobSchedulerHelper;
import sqlite.SqliteStatement;
import sqlstore.SqlStore;
import app.core3.SharedStatementHolder;
import workconfig.WorkConfiguration;
import workimpl.WorkContinuation;
import workimpl.WorkManagerState;
import workimpl.WorkSchedulers;
import workspec.WorkSpecQueries;

import java.util.ArrayList;
import java.util.HashSet;

public final class f_2 implements Function0 {
    /**
     * Values 0 and 1 pick the first two tasks and every other value falls into the default branch,
     * so the target must have that branch's type or the cast throws ClassCastException.
     */
    public final int a;
    public final Object b;

    public f_2(Object b, int a) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final Object invoke() {
        int kind = this.a;
        Object target = this.b;
        // The kind chosen at construction selects which task runs.
        switch (kind) {
            case 0:
                ((ComponentActivity) target).reportFullyDrawn();
                return null;
            case 1:
                {
                    WorkContinuation continuation = (WorkContinuation) target;
                    String continuationTag = WorkContinuation.TAG;
                    String enqueueTag = EnqueueHelper.TAG;
                    // Checked before any database access, so a cyclic continuation fails with
                    // IllegalStateException and nothing is written.
                    if (WorkContinuation.hasCycles(continuation, new HashSet<>())) {
                        throw new IllegalStateException("WorkContinuation has cycles (" + continuation + ")");
                    }
                    WorkManagerState workManager = continuation.workManager;
                    WorkDatabase workDatabase = workManager.workDatabase;
                    WorkConfiguration configuration = workManager.configuration;
                    // c() is called before the try; p() is reached only if both calls inside
                    // return normally, while f() runs in the finally block on every path, so an
                    // exception leaves p() uncalled.
                    workDatabase.c();
                    boolean needsScheduling;
                    try {
                        NavigationHelper.updateDependencies(workDatabase, configuration, continuation);
                        needsScheduling = EnqueueHelper.shouldScheduleWork(continuation);
                        workDatabase.p();
                    } finally {
                        workDatabase.f();
                    }
                    // The flag is captured inside the try but acted on only after f() has run, so
                    // scheduling happens outside that block.
                    if (needsScheduling) {
                        WorkSchedulers.schedule(configuration, workManager.workDatabase, workManager.schedulers);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    WorkManagerState workManager = (WorkManagerState) target;
                    WorkManagerState sharedInstance = WorkManagerState.instance;
                    int sdkInt = Build.VERSION.SDK_INT;
                    String jobTag = JobSchedulerHelper.TAG;
                    Context context = workManager.context;
                    // On API 34 and above the scheduler from JobSchedulerAccess is cleared with
                    // cancelAll before the per-job pass below.
                    if (sdkInt >= 34) {
                        JobSchedulerAccess.getJobScheduler(context).cancelAll();
                    }
                    JobScheduler systemService = (JobScheduler) context.getSystemService("jobscheduler");
                    ArrayList pendingJobs = JobSchedulerHelper.getPendingJobs(context, systemService);
                    // A null or empty list skips the loop; otherwise each pending job is cancelled
                    // by its id.
                    if (pendingJobs != null && !pendingJobs.isEmpty()) {
                        for (JobInfo info : (ArrayList<JobInfo>) pendingJobs) {
                            JobSchedulerHelper.cancelJob(systemService, info.getId());
                        }
                    }
                    WorkDatabase workDatabase = workManager.workDatabase;
                    WorkSpecQueries workSpecQueries = workDatabase.w();
                    Object store = workSpecQueries.database;
                    ((SqlStore) store).assertNotSuspending();
                    SharedStatementHolder statementHolder = (SharedStatementHolder) workSpecQueries.statement;
                    // The statement is borrowed from a shared holder and released in the outer
                    // finally even if the transaction throws; setTransactionSuccessful is reached
                    // only when the update itself does not throw.
                    SqliteStatement statement = statementHolder.acquire();
                    try {
                        ((SqlStore) store).beginTransaction();
                        try {
                            statement.executeUpdateDelete();
                            ((SqlStore) store).setTransactionSuccessful();
                        } finally {
                            ((SqlStore) store).endTransaction();
                        }
                    } finally {
                        statementHolder.release(statement);
                    }
                    // Rescheduling runs only after the transaction has ended and the statement is
                    // released.
                    WorkSchedulers.schedule(workManager.configuration, workDatabase, workManager.schedulers);
                    return Unit.INSTANCE;
                }
        }
    }
}
