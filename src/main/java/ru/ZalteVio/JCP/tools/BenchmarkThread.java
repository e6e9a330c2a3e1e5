/*
 * A worker that calls its owner's runTask count times on its own named thread and then sets
 * finished, which runThreads polls.
 */
package ru.ZalteVio.JCP.tools;

/**
 * Поток, многократно выполняющий задачу {@link BenchmarkRunner}
 */
public class BenchmarkThread implements Runnable {
  public final int id;
  public final int count;
  public final BenchmarkRunner owner;
  
  /**
   * Volatile so that the polling thread in runThreads sees the write made by this worker.
   */
  public volatile boolean finished = false;
  public Thread thread = null;
  
  public BenchmarkThread(final BenchmarkRunner owner, final int id, final int count) {
    this.owner = owner;
    this.id = id;
    this.count = count;
  }
  
  public void start() {
    thread = new Thread(this);
    thread.setName(BenchmarkThread.class.getName() + id);
    thread.start();
  }
  
  @Override
  public void run() {
    for (int i = 0; i < count; i++) {
      owner.runTask();
    }
    finished = true;
  }
}
