/*
 * Runs the provider's self-tests, a list of SelfTested objects that the daemon thread repeats on
 * each test's own period and that check(int) and checkClass can also run on demand. The single
 * INSTANCE gathers tests and jar URLs in privileged actions; the jar-verification tests are taken
 * to sit at the end of the list, from urlOffset on. lastRun and periods, indexed like tests, are
 * shared with the thread under LOCK, together with running and nextIndex. A test that throws
 * SelfTesterException twice in a row clears running, which stops the thread and makes every later
 * check throw.
 */
package ru.ZalteVio.JCP.tools;

import java.net.URL;
import java.security.AccessController;
import java.security.Provider;
import java.security.ProviderException;
import java.security.Security;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import ru.ZalteVio.JCP.JCP;
import ru.ZalteVio.JCP.Util.PaneDefaultProvider;
import ru.ZalteVio.JCP.pref.JCPPref;

import unnamed.TestCollectorAction;
import unnamed.ThreadErrorHandler;
import unnamed.JarUrlCollectorAction;

/**
 * Класс используется для проведения самопроверки работоспособности JCP.
 *
 * Набор тестов (классов {@link SelfTested}) выполняется в отдельном потоке,
 * каждый тест - со своей периодичностью {@link SelfTested#getPeriod}.<br><br>
 *
 * Статические методы:
 * {@link SelfTester#check()} - проверка регистрации провайдера и состояния потока тестирования,
 * {@link SelfTester#check(int)} - запуск тестов, индексы которых заданы битовой маской
 * (тест выполняется, если истек его период),
 * {@link SelfTester#checkClass(Class)} - проверка архива, содержащего класс.<br><br>
 * <code>
 * try { <br>
 *   SelfTester.check(); <br>
 * } catch (SelfTesterException e) { <br>
 *   System.err.println(e.getMessage()); <br>
 * } 
 * </code><br>
 */
public final class SelfTester implements Runnable, SelfTestable {

    /*
     * Период, определяемый для каждого теста в коллекции по умолчанию.
     */
    final static public int STANDARD_PERIOD = 600000; // 10 мин
    
    final static public int ALL_TESTS = -1;
    
    final static public int NO_TEST = 0;
    
    /**
     * Bit masks for check(int): bit n selects the test at index n of tests, so for example
     * DECRYPT_ECB (bit 4) runs tests.elementAt(4).
     */
    final static public int ENCRYPT_ECB = 1 << 0;  
    final static public int ENCRYPT_CFB = 1 << 1;  
    final static public int ENCRYPT_CBC = 1 << 2;  
    final static public int ENCRYPT_CNT = 1 << 3;  
    
    final static public int DECRYPT_ECB = 1 << 4; 
    final static public int DECRYPT_CFB = 1 << 5; 
    final static public int DECRYPT_CBC = 1 << 6; 
    final static public int DECRYPT_CNT = 1 << 7; 
    
    final static public int IMITA = 1 << 8;  
    final static public int IMITA_STEP = 1 << 9;  
    
    final static public int DIGEST = 1 << 10;  
    final static public int DIGEST_STEP = 1 << 11;  
    
    final static public int SIGNATURE_EL = 1 << 12; 
    final static public int VERIFY_EL = 1 << 13;
    final static public int CONST_ELLIPTIC = 1 << 26;
    
    final static public int SIGNATURE_EL_2012_256_01Test = 1 << 14;
    final static public int VERIFY_EL_2012_256_01Test = 1 << 15;
    final static public int SIGNATURE_EL_2012_256_Edw = 1 << 16;
    final static public int VERIFY_EL_2012_256_Edw = 1 << 17;
    final static public int SIGNATURE_EL_2012_512_A = 1 << 18;
    final static public int VERIFY_EL_2012_512_A = 1 << 19;
    final static public int SIGNATURE_EL_2012_512_C_Edw = 1 << 20;
    final static public int VERIFY_EL_2012_512_C_Edw = 1 << 21;
    final static public int CONST_ELLIPTIC_2012_512 = 1 << 28;
    final static public int DIGEST_2012_256 = 1 << 29;
    final static public int DIGEST_2012_512 = 1 << 30;
    
    final static public int POW_MOD_EL = 1 << 22;

    final static public int TEST_PHI = 1 << 23;

    final static public int CONST_KMTS = 1 << 25;
    
    final static public int TEST_LICENSE = 1 << 27;

    final static public int DIGEST_STORE = 1 << 24;
    
    static public final String STRING_SEPARATOR = ";";
    
    // ключ настройки со списком классов, архивы которых необходимо проверить
    final static public String STR_JAR_NAMES = "SelfTester_jar_names";
        
    public final Vector tests;
    public final Vector jarUrls;
    
    public final int testCount;  // число тестов
    /**
     * Index in tests of the first jar-verification test, so entry k of jarUrls maps to test
     * urlOffset + k; loadJarList recomputes it.
     */
    public int urlOffset;  // смещение нумерации URL 
        
    /**
     * Time of each test's last run in epoch milliseconds, read and written under LOCK.
     */
    public final long lastRun[];  // время последнего выполнения теста по индексу
    public final long periods[];
    /**
     * Upper bound on how long the thread sleeps between tests, set by computeInterval.
     */
    public final long interval;
    
    public boolean running;  // в начале работы true, а отключается через disableTester(String)
    /**
     * The test nextDelay chose for the thread's next run; it is -1 while no test has been chosen.
     */
    public int nextIndex = 0;

    /**
     * Once registration has succeeded, check skips the provider lookup.
     */
    public boolean providerRegistered = false;

    /**
     * False only when the cached default provider index is 1 and a JCSP provider is installed; it
     * is passed to the test collector and also selects the divisor in computeInterval.
     */
    public final boolean addJcpTests;
    
    public final Provider csp;
    
    final static public Object LOCK = new Object();
    public static final String THREAD_NAME = "SelfTester";

    /**
    * An instance of <code>SelfTester</code> class.
    */
    final static public SelfTester INSTANCE = new SelfTester();
    
    public Thread thread;
    
    public SelfTester() {
        JCPLogger.subTrace("SelfTester ctor.");
        try {
            csp = getCspProvider();
            JCPLogger.subTrace("SelfTester() Java CSP: " + csp);
            addJcpTests = !((PaneDefaultProvider.getDefaultProviderIndexCached(null) == 1) && (csp != null));
            JCPLogger.subTrace("SelfTester() addJcpTests: " + addJcpTests);
            running = true;
            nextIndex = 0;
            this.thread = null;

            jarUrls = newUrlList();
            tests = collectTests(jarUrls, addJcpTests);
    
            testCount = tests.size();
            // Treats the last jarUrls.size() tests as the per-jar tests, one for each URL in
            // order.
            urlOffset = testCount - jarUrls.size(); 
      
            // The arrays must exist before computeInterval runs, because computeInterval fills
            // them.
            lastRun = new long[testCount];
            periods = new long[testCount];
            interval = computeInterval();
        } catch (Exception e) {
            // Any failure during construction is logged and marks the tester as failed before
            // being rethrown.
            final SelfTesterException selfTE = new SelfTesterException("SelfTester Error: tester initialization is incorrect");
            selfTE.initCause(e);
            JCPLogger.error(selfTE);
            reportFailure(e);
            throw selfTE;
        }
        JCPLogger.subTrace("SelfTester ctor OK.");
    }

    public static Provider getCspProvider() {
        try {
            // Errors as well as exceptions from the lookup are logged and turned into a null
            // result.
            return Security.getProvider("JCSP");
        } catch (Error a) {
            JCPLogger.thrown(a);
        } catch (Exception a) {
            JCPLogger.thrown(a);
        }
        return null;
    }
    
    static public void check() throws SelfTesterException {
        
        // On Android the whole check is skipped.
        if (!Platform.isAndroid) {
  
            final SelfTester tester = INSTANCE;
            boolean crashed;
      
            if (tester == null) {
                SelfTesterException e;
                e = new SelfTesterException("SelfTester Error: tester initialization is incorrect");
                reportFailure(e);
                throw e;
            }
                
            // Registers JCP when nothing is installed under that name or the installed provider is
            // a different class, then looks it up again to confirm. On failure this throws
            // ProviderException and leaves providerRegistered false, so the next call tries again.
            if(!tester.providerRegistered) {
                boolean registered;
                Provider prov = Security.getProvider("JCP");
                if(prov != null && prov.getClass().equals(JCP.class)) {
                    registered = true;
                } else {
                    Security.addProvider(new JCP());
                    prov = Security.getProvider("JCP");
                    registered = prov!= null && prov.getClass().equals(JCP.class);
                }
                tester.providerRegistered = registered;
                if (!registered) {
                    throw new ProviderException("Provider JCP not found!");
                }    
            }
          
            // running is read under LOCK because the tester thread, disableTester and
            // reportFailure all change it.
            synchronized (LOCK) {
                crashed = !tester.running;
            }
          
            if (crashed) {
                throw new SelfTesterException("SelfTester Error: "
                    + "some test crashed twice in a row, usage of JCP is no longer available");
            }
            
            // The first check starts the background thread; after that, a dead thread makes every
            // call fail.
            if (tester.thread == null) {
                tester.startThread();
            }
      
            final Thread thread = tester.thread;
            if (thread == null || !thread.isAlive()) {
                final SelfTesterException selfTE = new SelfTesterException("Tester is DEAD");
                reportFailure(selfTE);
                throw selfTE;
            }
        }
    }

    static public void check(final int tests) throws SelfTesterException {
        check();

        // Negative masks are rejected. For example, a mask of 5 (binary 101) runs tests 0 and 2,
        // each only if its period has elapsed.
        if (tests < 0) {
            throw new SelfTesterException("SelfTester Error: wrong index for check() parameter");
        }
        for (int i = 0; i < INSTANCE.testCount; i++) {
            int testMask = 1 << i;
            if ((testMask & tests) != 0) {
                INSTANCE.runTestAt(i);
            }
        }
    }

    //Checks class contained in JCP and throws up exception if it's corrupted
    static public void checkClass(final Class c) throws SelfTesterException {

        check();
        if (!Platform.isAndroid) {
            URL classUrl;
            try {
                classUrl = JarChecker.getClassURL(c);
                JCPLogger.subTraceFormat("[{0}] class: {1}, URL: {2}", new Object[]{Thread.currentThread().getName(), 
                                c.getCanonicalName(),
                                classUrl});
                // A class with no URL is not checked any further.
                if (classUrl == null){
                    return;
                }
                // Holding the jarUrls monitor stops two callers from refilling an empty list at
                // the same time.
                synchronized (INSTANCE.jarUrls){
                    loadJarList();
                }
                
                final int urlIndex = indexOfUrl(classUrl);
                // indexOfUrl returns the list size when no URL matches, and that is reported as an
                // error here.
                if (INSTANCE.jarUrls.size() == urlIndex){
                    throw new Exception("URL is incorrect: " + c.getCanonicalName());
                }
                // Maps the jar's position to its test; for example, jar 2 with urlOffset 40 runs
                // test 42.
                INSTANCE.runTestAt(urlIndex + INSTANCE.urlOffset);
            } catch (Exception e) {
                // Every failure, including a failed jar test, is logged as fatal and rethrown as
                // SelfTesterException with the cause attached.
                JCPLogger.fatal("Corrupted: " + c.getName(), e);          
                throw new SelfTesterException(e.getMessage(), e);
            }
        }
    }
    
    /**
     * Compares each jar URL with URL.equals and returns its position, or jarUrls.size() when
     * nothing matches.
     */
    static public int indexOfUrl(final URL url) {
        int i = 0;
        for ( ; i < INSTANCE.jarUrls.size(); i++) {
            final URL jarUrl = (URL)INSTANCE.jarUrls.elementAt(i);
            JCPLogger.subTraceFormat("[{0}] check URL: {1}", new Object[]{Thread.currentThread().getName(), jarUrl});
            if (jarUrl.equals(url)) {
                return i;
            }
        }
        return i;
    }

    /**
     * The method is used to add an external test.
     *
     * @param className Name of the class which implements the test.
     */
    public static void addExternalTest(final String className) {
      
        // Stores the class name under the preference key for extra test classes.
        addTestName(className, "SelfTester_external_classNames");
    }

    static public void addJarVerifyTest(final String fileName) {
      
        addTestName(fileName, "SelfTester_jar_names");
    }

    static public Thread setThread(final SelfTester tester, final Thread thread) {
        tester.thread = thread;
        return thread;
    }
    
    static public SelfTested createTest(final String className) {
      
        return instantiateTest(className);
    }

    static public void sleepQuietly(final long quant) {
        try {
            Thread.sleep(quant);
        } catch (final InterruptedException e) {
        }
    }
    
    /** 
    * Information method.
    * 
    * @return <code>int</code> amount of tests were initialized by <code>SelfTester</code>
    */ 
    static public int getTestsAmount() {
        return INSTANCE.testCount; 
    }
    
    /*
     * Добавление класс-теста к множеству тестов.
     * Входной параметр <className> - строка с абсолютным путем
     * к классу теста.
     */
    static public void addTestName(final String className, final String tests) {
        JCPLogger.subTraceFormat("Adding the test {0} to {1}", className, tests);
        
        // A name that is already listed leaves the preferences unchanged; otherwise it is
        // appended, so "a;b" plus "c" becomes "a;b;c".
        final String tempString = readString(tests);
        String stringToWrite;
        if ((tempString == null) || (tempString.length() == 0)) {
            stringToWrite = className;
        } else {
            if (Arrays.asList(tempString.split(STRING_SEPARATOR)).contains(className)) {
                return;
            }
            stringToWrite = tempString + STRING_SEPARATOR + className;
        }
        writeTestList(stringToWrite, tests);
    }

    static public void addJarUrls(final String jarNames, final Vector jarUrls, final List jarNameList) {
        collectJarUrls(jarNames, jarUrls, jarNameList);
    }

    static public void collectJarUrls(final String jarNames, final Vector jarUrls, final List jarNameList) {
      
        if ((jarNames != null) && (jarNames.length() != 0)) {
            JCPLogger.subTrace("SelfTester parameter: ", jarNames);
            final String[] names = jarNames.split(STRING_SEPARATOR);
    
            // If the lengths differ, an error is logged and processing continues with the list
            // returned by avoidRepeats.
            final String[] avoidRepeats = Array.avoidRepeats(names);
            if (names.length != avoidRepeats.length) {
                JCPLogger.error("Jar list contains repeats");
            }
            
            for (int i = 0; i < avoidRepeats.length; i++) {
                final String name = avoidRepeats[i];
                // Names already in jarNameList are skipped, which keeps jarUrls and jarNameList
                // parallel and without repeats across calls.
                if (jarNameList.contains(name)) {
                    continue;
                }
                JCPLogger.subTrace("Get class url for name: ", name);
                try {        
                    final URL url = JarChecker.getClassURL(Class.forName(name));
                    jarUrls.add(url);
                    JCPLogger.subTraceFormat( "{0} added to SelfTester", (Object)url );
                    jarNameList.add(name);
                } catch (ClassNotFoundException e) {
                    JCPLogger.ignoredException(e);
                }
            }
        }
    }
    
    static public void reportError(final Throwable throwable) {
        reportFailure(throwable);
    }

    static public void disableTester(final String reason) {
        if (reason != null) {
            JCPLogger.fatal(reason);
        }
        // After this, the tester thread stops once its current step finishes, and check throws.
        synchronized (LOCK) {
            INSTANCE.running = false;
        }
    }
    
    /*
     * Удаление класс-теста из множества тестов
     * Входной параметр <className> - строка с абсолютным путем
     * к классу теста
     */
    static public void removeTestName(final String className, final String tests) {
        JCPLogger.subTraceFormat("Removing the test: {0} from {1}", className, tests);
        
        final String tempString = readString(tests);
        if (tempString == null) {
            return;
        }

        String removedString;
        final String[] testNames = tempString.split(STRING_SEPARATOR);

        int i;
        int index = -1;

        // When the name appears more than once, the last occurrence is the one removed.
        for (i = 0; i < testNames.length; i++) {
            if (testNames[i].equals(className)) {
                index = i;
            }
        }

        if (index == -1) {
            JCPLogger.error("Illegal test name to remove from SelfTester");
            return;
        }
        
        final int size = testNames.length;
        removedString = "";

        // Rebuilds the list without the entry at index, putting separators only between names that
        // are kept. Removing b from "a;b;c" gives "a;c", removing c gives "a;b", removing a gives
        // "b;c", and removing the only name writes an empty string.
        for (i = 0; i < size; i++) {
            if ((index != 0) || (i != 0)) {
                if (i != index) {
                    removedString += testNames[i];
                }
                if (!((index == (size - 1)) && (i == (size - 2)))) {
                    if (!(((i == (index - 1)) || (i == (size - 1))))) {
                        removedString += STRING_SEPARATOR;
                    }
                } else {
                    break;
                }
            }
        }

        writeTestList(removedString, tests);
    }

    static public void reportFailure(final Throwable throwable) {
        if (null != throwable) {
            JCPLogger.fatal(throwable);
        }
        synchronized (LOCK) {
            // The constructor calls this while the static INSTANCE is still being assigned, and at
            // that point INSTANCE is null.
            if (INSTANCE != null) {
                INSTANCE.running = false;
            }
        }
    }
    
    /*
     * Создание теста(ов)
     * Входной параметр - строка с абсолютным путем к классу теста
    */
    static public SelfTested instantiateTest(final String name) {
        String error = "Illegal class name to test";
        SelfTested test = null;
        try {
            // newInstance needs an accessible no-argument constructor, and a class that is not a
            // SelfTested causes a ClassCastException. Each caught failure is logged and the method
            // returns null.
            test = (SelfTested)Class.forName(name).newInstance();
        } catch (final ClassCastException e) {
            JCPLogger.error(error, e);
        } catch (InstantiationException e) {
            error = "The specified class cannot produce any objects";
            JCPLogger.error(error, e);
        } catch (final IllegalAccessException e) {
            error = "Illegal access to the class to be tested";
            JCPLogger.error(error, e);
        } catch (final ClassNotFoundException e) {
            JCPLogger.error(error, e);
        }
        return test;
    }
    
    /*
     * загрузка списка архивных url
     */
    static public void loadJarList() {
        SelfTester tester = INSTANCE;
        // The list is reloaded only when empty, and urlOffset is then recomputed so that jar k
        // still maps to test urlOffset + k; checkClass calls this while holding the jarUrls
        // monitor.
        if (tester.jarUrls.isEmpty()) {
            JCPLogger.subTraceFormat("[{0}] empty jar list!", Thread.currentThread().getName());

            Vector jarUrls = newUrlList();
            tester.jarUrls.addAll(jarUrls);
            JCPLogger.subTraceFormat("[{0}] jar list: {1}", Thread.currentThread().getName(), tester.jarUrls.size());
            tester.urlOffset = tester.testCount - tester.jarUrls.size();
        }
    }
    
    static public String readString(final String tests) {
        // Preferences are stored under the SelfTester class, and tests is the key, such as
        // SelfTester_jar_names.
        final JCPPref pref = new JCPPref(SelfTester.class);
      
        return pref.get(tests, null);
    }

    static public void removeExternalTest(final String className) {
        removeTestName(className, "SelfTester_external_classNames");
    }
    
    /**
     * The method is used for removing test from list.
     *
     * @param fileName Name of the class which implements the test.
     */
    static public void removeJarVerifyTest(final String fileName) {
        removeTestName(fileName, "SelfTester_jar_names");
    }

    static public void writeTestList(final String string, final String tests) {
        final JCPPref pref;
        pref = new JCPPref(SelfTester.class);

        pref.put(tests, string);
    }

    static public Vector newUrlList() {
        //Create array for one element by default
        final Vector urls = new Vector(1);
      
        // On Android the list stays empty.
        if (!Platform.isAndroid) {
            AccessController.doPrivileged (new JarUrlCollectorAction(urls));
        }
      
        return urls;
      
    }
    
    static public Vector collectTests(final Vector jarUrls, final boolean addCoreTests) throws ProviderException {
        final Vector tests = new Vector(1595);
        
        // The collector fills tests inside a privileged block, and the order it uses sets the
        // indexes that the masks and urlOffset depend on.
        AccessController.doPrivileged (new TestCollectorAction(addCoreTests, tests, jarUrls));
        
        return tests;
    }
    
    public final long computeInterval() {  // нужно для старта тестирования
  
        // times counts the tests whose period equals STANDARD_PERIOD exactly.
        int times = 0;
        long interval = 0, now = System.currentTimeMillis();
        
        synchronized (LOCK) {
            
            for (int i = 0; i < testCount; i++) {
                periods[i] = ((SelfTested)tests.elementAt(i)).getPeriod();
                if (periods[i] == STANDARD_PERIOD) {
                    times++;
                }
                // Setting the last run one period in the past makes every test due as soon as the
                // thread starts.
                lastRun[i] = now - periods[i];
            }
        }
    
        // Spreads the standard period across the tests: 600000 ms over 30 tests gives 20000 ms.
        // When addJcpTests is set, the divisor is times instead, so 25 such tests give 24000 ms.
        if (!addJcpTests)  {
            interval = (long)(STANDARD_PERIOD / (long)testCount);
        } else {
            interval = (long)(STANDARD_PERIOD / (long)times);
        }
        
        return interval;
    }

    public final void runIfDue(final int index) {
        final long now = System.currentTimeMillis();
        final SelfTested test = (SelfTested)tests.elementAt(index);
        boolean due;
        
        synchronized (LOCK) {
         	// A test is due once a full period has passed; with lastRun 1000 and a period of
         	// 600000, it becomes due at now = 601000.
         	due = (now - lastRun[index] - periods[index]) >= 0;
        }
         
        if (due) {
            try {
                test.run();
            } catch (final SelfTesterException e) {
                // A SelfTesterException gets one immediate retry. A second failure disables the
                // tester and rethrows the first exception, while exceptions of any other type
                // propagate without a retry.
                try {
                    test.run();
                } catch (final SelfTesterException e1) {
                    final String reason = "test " + index + " crashed twice";
                    disableTester(reason);
                    throw e;
                }
            }
        }
      
        synchronized (LOCK) {  // обновление времени выполнения теста
            // This timestamp is written after every call that returns normally, whether or not the
            // test was due, so the period restarts from now in both cases.
            lastRun[index] = System.currentTimeMillis();  
        }
    }

    public final void runTestAt(final int index) throws SelfTesterException {  // запуск теста по индексу
        final Object item = tests.elementAt(index);
        // Locking on the test object stops the background thread and an on-demand caller from
        // running the same test at the same time.
        synchronized (item) {
            runIfDue(index);
        }   
    }
    
    @Override
    public void run() {  // стартует в потоке

        JCPLogger.subTrace("SelfTester run.");
        boolean turnOn;
        
        synchronized (LOCK) {
            turnOn = running;
        }
      
        while (turnOn) {  // статус тестирования
            final long delta = nextDelay();
            int index;
            synchronized (LOCK) {
                index = nextIndex;
            }
            try {
                // Sleeps at least 10 ms even when the chosen test is overdue and delta is
                // negative.
                if (delta > 10) {  
                    sleepQuietly(delta); 
                } else {
                    sleepQuietly(10); 
                }
                runTestAt(index);
            } catch (final SelfTesterException e) {
                JCPLogger.error("SelfTester's test failed: №", index);
                JCPLogger.error(e);
            }
            synchronized (LOCK) {
                turnOn = running;
            }
        }
    }

    public final void startThread() {
        synchronized (LOCK) {
            // Starts only while running is set and no thread exists yet; as a daemon, the thread
            // does not keep the JVM alive.
            if (running) {
                if (thread == null) {
                    JCPLogger.subTrace("Start tester thread");
                    setThread(this, new Thread(this));
                    
                    thread.setDaemon(true);
                    thread.setPriority(Thread.NORM_PRIORITY);
                    thread.setName(THREAD_NAME);
                    thread.start();
                    thread.setUncaughtExceptionHandler(new ThreadErrorHandler(this));
                }
            }
        }
    }

    // выбор теста с ближайшим сроком запуска и задержки до него (не больше interval)
    public final long nextDelay() {
        final long now = System.currentTimeMillis();

        synchronized (LOCK) {

            long absoluteDelay;
            long delayBeforeNextTest = 0;
            // Picks the test with the earliest due time, the lower index winning ties, and returns
            // the milliseconds until then, which is negative when overdue, capped at interval. For
            // example, with interval 20000, a test due in 45000 gives 20000, and runIfDue then
            // decides whether the test runs.
            nextIndex = -1;
	
            for (int i = 0; i < testCount; i++) {
		if(i == 0) {
		    delayBeforeNextTest = lastRun[i] + periods[i] - now;
		    nextIndex = i;
		}
          	
		absoluteDelay = lastRun[i] + periods[i] - now;
		if (absoluteDelay < delayBeforeNextTest) {
		    nextIndex = i;
		    delayBeforeNextTest = absoluteDelay;
		}
            }
            
            return (delayBeforeNextTest >= interval) ? interval : delayBeforeNextTest;
        }
    }
}
