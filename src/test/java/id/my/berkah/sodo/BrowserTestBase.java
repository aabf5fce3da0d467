/*
 * Shared base of the browser tests, with one browser per test class, started before its tests and
 * quit after them. Its helpers find components, read and fill them, answer message boxes and read
 * the database. Lookups go through el and checks go through expect, and both retry for up to 15
 * seconds, so tests need no sleeps. The driver and wait are static, so all tests of one class
 * share a single browser session.
 */
package id.my.berkah.sodo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.Keys;
import org.openqa.selenium.TimeoutException;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeDriverService;
import org.openqa.selenium.chrome.ChromeOptions;
import org.openqa.selenium.interactions.Actions;
import org.openqa.selenium.support.ui.WebDriverWait;

/**
 * Drives Debian's headless Chromium against the app that the jetty plugin serves. Components are
 * found by their ZUL ids with ZK's client selector, e.g. "$win_assign_do $listbox".
 */
abstract class BrowserTestBase {
    static final String URL = System.getProperty("app.url", "http://localhost:8080");
    static WebDriver driver;
    static WebDriverWait wait;

    @BeforeAll
    static void startBrowser() {
        ChromeOptions options = new ChromeOptions();
        options.setBinary("/usr/bin/chromium");
        options.addArguments("--headless", "--no-sandbox", "--disable-gpu", "--disable-quic",
                "--no-first-run", "--disable-background-networking", "--disable-component-update",
                "--disable-sync", "--window-size=1400,1000");
        driver = new ChromeDriver(new ChromeDriverService.Builder()
                .usingDriverExecutable(new File("/usr/bin/chromedriver")).build(), options);
        // Retries while the page is still changing: a component not there yet, or still covered
        // by the mask of a window that is opening.
        wait = new WebDriverWait(driver, Duration.ofSeconds(15));
        // A condition that can never hold therefore fails only after the full 15 seconds, not at
        // the first exception.
        wait.ignoring(RuntimeException.class);
    }

    @AfterAll
    static void stopBrowser() {
        driver.quit();
    }

    static void signIn(String responsibilityId) {
        driver.get(URL + "/signin.zul?userId=U1&userName=Budi&responsibilityId=" + responsibilityId);
        // The user values travel in the query string. Waiting for "Signed in" makes sure the
        // sign-in page has taken them before the next page opens.
        expect(true, () -> driver.findElement(By.tagName("body")).getText().contains("Signed in"));
    }

    static void open(String path) {
        driver.get(URL + path);
        expect(true, () -> !driver.findElements(By.cssSelector(".z-window")).isEmpty());
    }

    /** Waits until actual gives expected, then fails with the last value if it never does. */
    static void expect(Object expected, Supplier<Object> actual) {
        try {
            // Each poll calls actual again. A supplier that throws a runtime exception counts as
            // "not yet", because wait ignores those exceptions.
            wait.until(d -> expected.equals(actual.get()));
        } catch (TimeoutException e) {
            // Reads actual once more only to give JUnit's failure message the latest value; if
            // that read throws, its exception ends the test instead.
            assertEquals(expected, actual.get());
        }
    }

    static WebElement el(String selector) {
        // jq(...)[0] is undefined until the component exists. That comes back as null, which makes
        // until keep polling.
        return wait.until(d -> (WebElement) ((JavascriptExecutor) d)
                .executeScript("return jq(arguments[0])[0]", selector));
    }

    /** How many components the selector finds; 0 once a window is closed. */
    static long count(String selector) {
        // No waiting: the count is read at once, so callers wrap it in expect while a window may
        // still be closing.
        return (Long) ((JavascriptExecutor) driver).executeScript("return jq(arguments[0]).length", selector);
    }

    static String value(String selector) {
        return el(selector).getDomProperty("value");
    }

    static boolean shown(String selector) {
        return el(selector).isDisplayed();
    }

    static void click(String selector) {
        // The whole find-and-click is retried, so a click refused because a mask covers the
        // component, or one made on a stale element, is tried again until it lands.
        wait.until(d -> {
            el(selector).click();
            return true;
        });
    }

    static void type(String selector, String text, Keys end) {
        WebElement input = el(selector);
        // The end key is sent with the text. PaymentSoIT shows ENTER filtering a lookup on its
        // own, while after TAB the test clicks a search button.
        input.clear();
        input.sendKeys(text, end);
    }

    static List<String> rows(String listbox) {
        // Line breaks inside a row become spaces, so each row compares as one line, such as "01
        // Credit Card".
        return el(listbox).findElements(By.cssSelector("tr.z-listitem")).stream()
                .map(r -> r.getText().replace('\n', ' ')).collect(Collectors.toList());
    }

    static WebElement row(String listbox, String containing) {
        // Not waited: the listbox must already hold the row, else orElseThrow raises
        // NoSuchElementException. Callers therefore wait on rows first.
        return el(listbox).findElements(By.cssSelector("tr.z-listitem")).stream()
                .filter(r -> r.getText().contains(containing)).findFirst().orElseThrow();
    }

    static void doubleClick(WebElement element) {
        new Actions(driver).doubleClick(element).perform();
    }

    /** The texts of the message boxes now open, oldest first. */
    static List<String> messages() {
        return driver.findElements(By.cssSelector(".z-messagebox-window .z-messagebox")).stream()
                .map(WebElement::getText).collect(Collectors.toList());
    }

    /** Clicks the button of that label in the newest message box. */
    static void answer(String label) {
        List<WebElement> boxes = driver.findElements(By.cssSelector(".z-messagebox-window"));
        boxes.get(boxes.size() - 1).findElements(By.cssSelector("button")).stream()
                .filter(b -> b.getText().equals(label)).findFirst().orElseThrow().click();
    }

    static String query(String sql) {
        // Opens a new connection per call. It returns only the first column of the first row, or
        // null when the query yields no row.
        try (Connection c = DriverManager.getConnection("jdbc:postgresql://localhost:5432/sodo", "postgres", "");
                ResultSet rs = c.createStatement().executeQuery(sql)) {
            return rs.next() ? rs.getString(1) : null;
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }
}
