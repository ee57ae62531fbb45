/*
 * A daemon worker drains BitmapDecoder's shared task queue. It waits on the queue's monitor while
 * the queue is empty, takes one task, removes that task's key from pendingKeys, decodes it, and
 * then pauses 300 ms before the next.
 */
package com.alreren.csIndividual.tool;

// 后台线程：依次取出队列中的任务并执行，队列为空时等待
class CacheRemovalThread extends Thread {
	CacheRemovalThread() {
		this.setDaemon(true);
	}

	@Override
	public void run() {
		while (true) {
			try {
				synchronized (BitmapDecoder.taskQueue) {
					while (BitmapDecoder.taskQueue.isEmpty()) {
						try {
							BitmapDecoder.taskQueue.wait();
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}

				CacheTask task = BitmapDecoder.taskQueue.poll();
				// The poll runs outside the lock, so a null result simply loops back to waiting.
				if (task == null) {
					continue;
				}
				String key = BitmapDecoder.buildTaskKey(task.resourceName, task.offset, task.length);
				BitmapDecoder.pendingKeys.remove(key);
				BitmapDecoder.decodeTask(task.resourceName, task.offset, task.length);
				Thread.sleep(300);
			} catch (InterruptedException ex) {
				ex.printStackTrace();
			}
		}
	}
}
