/*
 * Adapts the WorkManagerTaskExecutor it holds to the Executor interface, and execute hands each
 * runnable straight to that executor's b method.
 */
package androidx.work.impl.utils.taskexecutor;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

class a_2 implements Executor {
	final WorkManagerTaskExecutor a;

	a_2(final WorkManagerTaskExecutor taskExecutor) {
	super();
	this.a = taskExecutor;
}

	@Override
	public void execute(@NonNull Runnable runnable) {
		a.b(runnable);
	}
}
