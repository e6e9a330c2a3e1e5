/*
 * Runs a task many times to measure how long it takes, either in the calling thread or across
 * several BenchmarkThread workers, and logs the elapsed milliseconds. The task is either passed in
 * directly or built by reflection from a class name and the name of a method with no parameters;
 * if the lookup fails, the error is logged and task stays null. Messages go to standard output
 * while verbose is set, and also to an in-memory buffer once resetOutput has created it.
 */
package ru.ZalteVio.JCP.tools;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;

import unnamed.MethodRunnable;

/**
 * Класс для исследования производительности алгоритмов и их
 * распределенного запуска
 */
public class BenchmarkRunner {
  
    public final Runnable task;
    
    public boolean verbose = true;
    /**
     * Both stay null until resetOutput is called, so until then log and logException write only to
     * standard output.
     */
    public ByteArrayOutputStream buffer = null;
    public PrintStream printStream = null;
    
    public BenchmarkRunner(final Runnable task) {
        this.task = task;
    }

    public BenchmarkRunner(final String clazz, final String method) {
        Class cls = null;
        try {
            cls = Class.forName(clazz);
        } catch (final ClassNotFoundException e) {
            logException(e);
        }
        
        Method mtd = null;
        if (cls != null) {
            try {
                // A null parameter-type array looks up a method with no parameters, and only among
                // methods declared on the class itself.
                mtd = cls.getDeclaredMethod(method, null);
            } catch (final NoSuchMethodException e) {
                logException(e);
            }
        }

        if (mtd != null) {
            task = new MethodRunnable(this, mtd);
        } else
            task = null;
    }
    
    public void resetOutput() {
      buffer = new ByteArrayOutputStream();
      printStream = new PrintStream(buffer);
    }
    
    public void runOnce() {
      runTask();
    } 

    public void runTimed(final int amount) {
        final long time = System.currentTimeMillis();
        for (int i = 0; i < amount; i++) {
            runTask();
        }
        log("Time:" + (System.currentTimeMillis() - time));
    }
    
    public void runTask() {
        try {
            task.run();
        } catch (final Exception e) {
            log(e.toString());
        }
    }
    
    public void runThreads(final int amount, final int itemsPerThread) {
        final long time = System.currentTimeMillis();
        BenchmarkThread[] bt = new BenchmarkThread[amount];
        for (int i = 0; i < amount; i++) {
            bt[i] = new BenchmarkThread(this, i, itemsPerThread);
        }
        
        for (int i = 0; i < amount; i++) {
            bt[i].start();
        }
        
        // Checks every 100 ms until all workers report finished. The scan stops at the first
        // unfinished worker, and the total time is logged only when the index reaches amount; with
        // 4 threads of 10 items each, the task has then run 40 times.
        do {
             try {
                 Thread.sleep(100);
             } catch (InterruptedException ex) {
             }
             int i = 0;
             for (; i < amount; i++) {
                 if (!bt[i].finished) {
                     break;
                 }
             }
             
             if (i == amount) {
                 log("Time:" + (System.currentTimeMillis() - time));
                 break;
             }
        } while (true);
    }

    public void setProgress(final int current3) {
    }
    
    public void logException(final Exception e) {
        log(e.toString());
        if (verbose) {
            e.printStackTrace();
        }
        if (printStream != null){
          e.printStackTrace(printStream);
        }
    }
    
    public void log(final String message) {
        if (verbose) {
            System.out.println(message);
        }
        if (printStream != null){
          printStream.println(message);
        }
    }
    
    public byte[] getOutput() {
      return buffer == null ? null : buffer.toByteArray();
    }
}
