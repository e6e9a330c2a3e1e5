/*
 * Builds an ordered list of 22 PEM certificate texts: every time the class is instantiated, its
 * constructor appends each certificate string in turn, and that constructor is the only place
 * entries come from. The list keeps the strings exactly as written and does not parse, decode or
 * check any of them. Position in the list follows only the order of the add calls, so index 0 is
 * the first block and index 21 the last. After construction the object is an ordinary mutable
 * LinkedList, so callers can read, add or remove entries. Because the superclass is the raw
 * LinkedList type, reads return Object and must be cast to String.
 */
package unnamed;

import java.util.LinkedList;

// PEM-encoded certificates, added in a fixed order.
public final class CertificateList extends LinkedList
{
    /**
     * Every call builds a new, separate list holding all 22 entries from the literals below, so
     * removing or adding items on one instance never changes another. The work is 22 appends to a
     * linked list. Apart from running out of memory, no step here can fail, because LinkedList has
     * no capacity limit and add on it does not reject input.
     */
    public CertificateList()
    {
        // Java requires this call to come first, and it matches the call the language would insert
        // on its own. It leaves the list with size 0, which is why the first add below lands at
        // index 0 and each later add lands one index further on.
        super();

        // Index 0. LinkedList.add appends at the tail and always returns true, and that result is
        // ignored here. A Java string literal cannot span source lines, so each encoded line is
        // its own literal and the pieces are joined with +. The "\n" escapes supply the line
        // breaks inside the value, independent of how the source is laid out. Since the argument
        // is only literals joined by +, it is a constant expression under the language rules, so
        // it becomes one interned String rather than being built at run time.
        this.add
        (
            "-----BEGIN CERTIFICATE-----\n" +
            "MIIFYTCCBRCgAwIBAgIQa8EgO2z9B55GmIQWHP9lEDAIBgYqhQMCAgMwggEnMRgw\n" +
            "FgYFKoUDZAESDTEwMzc3MDAwODU0NDQxGjAYBggqhQMDgQMBARIMMDA3NzE3MTA3\n" +
            "OTkxMTcwNQYDVQQJHi4EQwQ7AC4AIAQhBEMESQRRBDIEQQQ6BDgEOQAgBDIEMAQ7\n" +
            "ACAENAAuACAAMQA4MR8wHQYJKoZIhvcNAQkBFhBxY2FAY3J5cHRvcHJvLnJ1MQsw\n" +
            "CQYDVQQGEwJSVTEbMBkGA1UECB4SBDMALgAgBBwEPgRBBDoEMgQwMRUwEwYDVQQH\n" +
            "HgwEHAQ+BEEEOgQyBDAxKTAnBgNVBAoeIAQeBB4EHgAgACIEGgQgBBgEHwQiBB4A\n" +
            "LQQfBCAEHgAiMSkwJwYDVQQDHiAEHgQeBB4AIAAiBBoEIAQYBB8EIgQeAC0EHwQg\n" +
            "BB4AIjAeFw0xMzExMDgxMTA1MjNaFw0yODExMDcxMTEzMTlaMIIBJzEYMBYGBSqF\n" +
            "A2QBEg0xMDM3NzAwMDg1NDQ0MRowGAYIKoUDA4EDAQESDDAwNzcxNzEwNzk5MTE3\n" +
            "MDUGA1UECR4uBEMEOwAuACAEIQRDBEkEUQQyBEEEOgQ4BDkAIAQyBDAEOwAgBDQA\n" +
            "LgAgADEAODEfMB0GCSqGSIb3DQEJARYQcWNhQGNyeXB0b3Byby5ydTELMAkGA1UE\n" +
            "BhMCUlUxGzAZBgNVBAgeEgQzAC4AIAQcBD4EQQQ6BDIEMDEVMBMGA1UEBx4MBBwE\n" +
            "PgRBBDoEMgQwMSkwJwYDVQQKHiAEHgQeBB4AIAAiBBoEIAQYBB8EIgQeAC0EHwQg\n" +
            "BB4AIjEpMCcGA1UEAx4gBB4EHgQeACAAIgQaBCAEGAQfBCIEHgAtBB8EIAQeACIw\n" +
            "YzAcBgYqhQMCAhMwEgYHKoUDAgIjAQYHKoUDAgIeAQNDAARAkF/88CaqIP39ZHrw\n" +
            "Tt0GS2bzZQNKUD9R6fiMM6hiVVXIpvAbfwZGnlfyWlU4/M+9BuTcnJkYHbwOHmpZ\n" +
            "0WzUAaOCAhAwggIMMDYGBSqFA2RvBC0MKyLQmtGA0LjQv9GC0L7Qn9GA0L4gQ1NQ\n" +
            "IiAo0LLQtdGA0YHQuNGPIDMuNikwggEzBgUqhQNkcASCASgwggEkDCsi0JrRgNC4\n" +
            "0L/RgtC+0J/RgNC+IENTUCIgKNCy0LXRgNGB0LjRjyAzLjYpDFMi0KPQtNC+0YHR\n" +
            "gtC+0LLQtdGA0Y/RjtGJ0LjQuSDRhtC10L3RgtGAICLQmtGA0LjQv9GC0L7Qn9GA\n" +
            "0L4g0KPQpiIg0LLQtdGA0YHQuNC4IDEuNQxP0KHQtdGA0YLQuNGE0LjQutCw0YIg\n" +
            "0YHQvtC+0YLQstC10YLRgdGC0LLQuNGPIOKEliDQodCkLzEyNC0yMjM4INC+0YIg\n" +
            "MDQuMTAuMjAxMwxP0KHQtdGA0YLQuNGE0LjQutCw0YIg0YHQvtC+0YLQstC10YLR\n" +
            "gdGC0LLQuNGPIOKEliDQodCkLzEyOC0xODIyINC+0YIgMDEuMDYuMjAxMjALBgNV\n" +
            "HQ8EBAMCAYYwDwYDVR0TAQH/BAUwAwEB/zAdBgNVHQ4EFgQUiG7C4CSSf28CY7f0\n" +
            "WLodQgQBCQQwEgYJKwYBBAGCNxUBBAUCAwEAATAlBgNVHSAEHjAcMAgGBiqFA2Rx\n" +
            "ATAIBgYqhQNkcQIwBgYEVR0gADAjBgkrBgEEAYI3FQIEFgQUDP/v6ihJ+HVTF8uT\n" +
            "F3rQJAx+WtQwCAYGKoUDAgIDA0EAMh6ppV1yQzZFvF4NFk0usKG7hLxaiPb0ucNq\n" +
            "ivC5JDro5CChTBsOjpvGQyVgDvej0+iZ4ixlf91sbhLr6Zro3Q==\n" +
            "-----END CERTIFICATE-----\n"
        );

        // Index 1. Most of its lines match the entry at index 0 word for word, and only a few
        // lines differ. Any test for equality or duplicates must therefore compare whole strings,
        // not their first lines or a prefix. LinkedList does not reject duplicates, so adding the
        // same text a second time would leave two equal entries at two indexes.
        this.add
        (
            "-----BEGIN CERTIFICATE-----\n" +
            "MIIFYTCCBRCgAwIBAgIQPmVZpXDub7tBnHwFrhPCkzAIBgYqhQMCAgMwggEnMRgw\n" +
            "FgYFKoUDZAESDTEwMzc3MDAwODU0NDQxGjAYBggqhQMDgQMBARIMMDA3NzE3MTA3\n" +
            "OTkxMTcwNQYDVQQJHi4EQwQ7AC4AIAQhBEMESQRRBDIEQQQ6BDgEOQAgBDIEMAQ7\n" +
            "ACAENAAuACAAMQA4MR8wHQYJKoZIhvcNAQkBFhBxY2FAY3J5cHRvcHJvLnJ1MQsw\n" +
            "CQYDVQQGEwJSVTEbMBkGA1UECB4SBDMALgAgBBwEPgRBBDoEMgQwMRUwEwYDVQQH\n" +
            "HgwEHAQ+BEEEOgQyBDAxKTAnBgNVBAoeIAQeBB4EHgAgACIEGgQgBBgEHwQiBB4A\n" +
            "LQQfBCAEHgAiMSkwJwYDVQQDHiAEHgQeBB4AIAAiBBoEIAQYBB8EIgQeAC0EHwQg\n" +
            "BB4AIjAeFw0xNTAyMDQwODMzMzRaFw0zMDAyMDMwODQxMzBaMIIBJzEYMBYGBSqF\n" +
            "A2QBEg0xMDM3NzAwMDg1NDQ0MRowGAYIKoUDA4EDAQESDDAwNzcxNzEwNzk5MTE3\n" +
            "MDUGA1UECR4uBEMEOwAuACAEIQRDBEkEUQQyBEEEOgQ4BDkAIAQyBDAEOwAgBDQA\n" +
            "LgAgADEAODEfMB0GCSqGSIb3DQEJARYQcWNhQGNyeXB0b3Byby5ydTELMAkGA1UE\n" +
            "BhMCUlUxGzAZBgNVBAgeEgQzAC4AIAQcBD4EQQQ6BDIEMDEVMBMGA1UEBx4MBBwE\n" +
            "PgRBBDoEMgQwMSkwJwYDVQQKHiAEHgQeBB4AIAAiBBoEIAQYBB8EIgQeAC0EHwQg\n" +
            "BB4AIjEpMCcGA1UEAx4gBB4EHgQeACAAIgQaBCAEGAQfBCIEHgAtBB8EIAQeACIw\n" +
            "YzAcBgYqhQMCAhMwEgYHKoUDAgIjAQYHKoUDAgIeAQNDAARAqzwRLSi45dEGSIr7\n" +
            "KFFKw3HhRq+UTPBoUEr6jwGPrN0nsE6whIXtrYJKAgpAHzJVZnobzjVNoqgNPrWq\n" +
            "hGjbDKOCAhAwggIMMDYGBSqFA2RvBC0MKyLQmtGA0LjQv9GC0L7Qn9GA0L4gQ1NQ\n" +
            "IiAo0LLQtdGA0YHQuNGPIDMuNikwggEzBgUqhQNkcASCASgwggEkDCsi0JrRgNC4\n" +
            "0L/RgtC+0J/RgNC+IENTUCIgKNCy0LXRgNGB0LjRjyAzLjYpDFMi0KPQtNC+0YHR\n" +
            "gtC+0LLQtdGA0Y/RjtGJ0LjQuSDRhtC10L3RgtGAICLQmtGA0LjQv9GC0L7Qn9GA\n" +
            "0L4g0KPQpiIg0LLQtdGA0YHQuNC4IDEuNQxP0KHQtdGA0YLQuNGE0LjQutCw0YIg\n" +
            "0YHQvtC+0YLQstC10YLRgdGC0LLQuNGPIOKEliDQodCkLzEyNC0yMjM4INC+0YIg\n" +
            "MDQuMTAuMjAxMwxP0KHQtdGA0YLQuNGE0LjQutCw0YIg0YHQvtC+0YLQstC10YLR\n" +
            "gdGC0LLQuNGPIOKEliDQodCkLzEyOC0yMzUxINC+0YIgMTUuMDQuMjAxNDALBgNV\n" +
            "HQ8EBAMCAYYwDwYDVR0TAQH/BAUwAwEB/zAdBgNVHQ4EFgQU07rWi9jNfIwp8ude\n" +
            "plNEa4L56WYwEgYJKwYBBAGCNxUBBAUCAwIAAjAlBgNVHSAEHjAcMAgGBiqFA2Rx\n" +
            "ATAIBgYqhQNkcQIwBgYEVR0gADAjBgkrBgEEAYI3FQIEFgQUjqIyNq4Wi8e8li1D\n" +
            "FQGRnosKB9IwCAYGKoUDAgIDA0EAFz2ECvwClUNn2STCJlCU+IjzYgDexysnJE4/\n" +
            "n0geL5cHm3bgp9aDlHKU87/UJL637+dgVN/3gUGFKW1d4Fphng==\n" +
            "-----END CERTIFICATE-----\n"
        );

        // Index 2. The body lines are 64 characters long except the last, which is shorter and
        // here ends with no "=" padding. Code that reads these strings has to accept a short final
        // line, whether or not that line ends with padding characters.
        this.add
        (
            "-----BEGIN CERTIFICATE-----\n" +
            "MIIFKjCCBNmgAwIBAgIQAs61piC8KJ5ONrd8R0IftTAIBgYqhQMCAgMwggEfMRgw\n" +
            "FgYFKoUDZAESDTEwMzc3MDAwODU0NDQxGjAYBggqhQMDgQMBARIMMDA3NzE3MTA3\n" +
            "OTkxMTkwNwYDVQQJDDDRg9C7LiDQodGD0YnRkdCy0YHQutC40Lkg0LLQsNC7LCDQ\n" +
            "tC4xNiwg0YHRgtGALjUxHzAdBgkqhkiG9w0BCQEWEHFjYUBjcnlwdG9wcm8ucnUx\n" +
            "CzAJBgNVBAYTAlJVMRkwFwYDVQQIDBDQsy4g0JzQvtGB0LrQstCwMRUwEwYDVQQH\n" +
            "DAzQnNC+0YHQutCy0LAxJTAjBgNVBAoMHNCe0J7QniAi0JrQoNCY0J/QotCeLdCf\n" +
            "0KDQniIxJTAjBgNVBAMMHNCe0J7QniAi0JrQoNCY0J/QotCeLdCf0KDQniIwHhcN\n" +
            "MTIwODA5MDcxMTM5WhcNMjcwODA5MDcxOTM1WjCCAR8xGDAWBgUqhQNkARINMTAz\n" +
            "NzcwMDA4NTQ0NDEaMBgGCCqFAwOBAwEBEgwwMDc3MTcxMDc5OTExOTA3BgNVBAkM\n" +
            "MNGD0LsuINCh0YPRidGR0LLRgdC60LjQuSDQstCw0LssINC0LjE2LCDRgdGC0YAu\n" +
            "NTEfMB0GCSqGSIb3DQEJARYQcWNhQGNyeXB0b3Byby5ydTELMAkGA1UEBhMCUlUx\n" +
            "GTAXBgNVBAgMENCzLiDQnNC+0YHQutCy0LAxFTATBgNVBAcMDNCc0L7RgdC60LLQ\n" +
            "sDElMCMGA1UECgwc0J7QntCeICLQmtCg0JjQn9Ci0J4t0J/QoNCeIjElMCMGA1UE\n" +
            "Awwc0J7QntCeICLQmtCg0JjQn9Ci0J4t0J/QoNCeIjBjMBwGBiqFAwICEzASBgcq\n" +
            "hQMCAiMBBgcqhQMCAh4BA0MABEBmgQDvBB4BpEqzma5xNt6e/ktoepUzQ5Lm70ih\n" +
            "VDWG88g9ceiD2rHDQiZYf5TYf24nNDQRu6+a89k+tZr6jzBJo4IB6TCCAeUwNgYF\n" +
            "KoUDZG8ELQwrItCa0YDQuNC/0YLQvtCf0YDQviBDU1AiICjQstC10YDRgdC40Y8g\n" +
            "My42KTCCATMGBSqFA2RwBIIBKDCCASQMKyLQmtGA0LjQv9GC0L7Qn9GA0L4gQ1NQ\n" +
            "IiAo0LLQtdGA0YHQuNGPIDMuNikMUyLQo9C00L7RgdGC0L7QstC10YDRj9GO0YnQ\n" +
            "uNC5INGG0LXQvdGC0YAgItCa0YDQuNC/0YLQvtCf0YDQviDQo9CmIiDQstC10YDR\n" +
            "gdC40LggMS41DE/QodC10YDRgtC40YTQuNC60LDRgiDRgdC+0L7RgtCy0LXRgtGB\n" +
            "0YLQstC40Y8g4oSWINCh0KQvMTIxLTE4NTkg0L7RgiAxNy4wNi4yMDEyDE/QodC1\n" +
            "0YDRgtC40YTQuNC60LDRgiDRgdC+0L7RgtCy0LXRgtGB0YLQstC40Y8g4oSWINCh\n" +
            "0KQvMTI4LTE4MjIg0L7RgiAwMS4wNi4yMDEyMAsGA1UdDwQEAwIBhjAPBgNVHRMB\n" +
            "Af8EBTADAQH/MB0GA1UdDgQWBBRbHpFglp+a7Ve1qqdj8S1HcNhcGDAQBgkrBgEE\n" +
            "AYI3FQEEAwIBADAlBgNVHSAEHjAcMAgGBiqFA2RxATAIBgYqhQNkcQIwBgYEVR0g\n" +
            "ADAIBgYqhQMCAgMDQQCq/41h1de656XFzjYhc/FZo5J113kV9du+sMx0bbL3niUv\n" +
            "E84UCRuL817PB3QGEFzbVCidjG8K2HAbkw1oUm9r\n" +
            "-----END CERTIFICATE-----\n"
        );

        // Index 3. Each value begins with the BEGIN marker line, and every line, including the END
        // marker, ends with "\n". Splitting on "\n" with String.split drops the trailing empty
        // piece, so for example "A\nB\n".split("\n") gives two parts, ["A", "B"], and this entry
        // splits into its marker lines and body lines with nothing left over.
        this.add
        (
            "-----BEGIN CERTIFICATE-----\n" +
            "MIIFozCCBVKgAwIBAgIQRIfaV0mTYJ5IdvaCc0T/FzAIBgYqhQMCAgMwggFIMRgw\n" +
            "FgYFKoUDZAESDTEwMzc3MDAwODU0NDQxGjAYBggqhQMDgQMBARIMMDA3NzE3MTA3\n" +
            "OTkxMTkwNwYDVQQJHjAEQwQ7AC4AIAQhBEMESQRRBDIEQQQ6BDgEOQAgBDIEMAQ7\n" +
            "ACwAIAQ0AC4AIAAxADgxITAfBgNVBAgeGAA3ADcAIAQzAC4AIAQcBD4EQQQ6BDIE\n" +
            "MDEVMBMGA1UEBx4MBBwEPgRBBDoEMgQwMSAwHgYJKoZIhvcNAQkBFhFpbmZvQGNy\n" +
            "eXB0b3Byby5ydTELMAkGA1UEBhMCUlUxKTAnBgNVBAoeIAQeBB4EHgAgACIEGgQg\n" +
            "BBgEHwQiBB4ALQQfBCAEHgAiMUEwPwYDVQQDHjgEIgQ1BEEEQgQ+BDIESwQ5ACAE\n" +
            "IwQmACAEHgQeBB4AIAAiBBoEIAQYBB8EIgQeAC0EHwQgBB4AIjAeFw0xNDA5MDQw\n" +
            "OTEzNTZaFw0yMDAzMDIwNDIxMjJaMIIBSDEYMBYGBSqFA2QBEg0xMDM3NzAwMDg1\n" +
            "NDQ0MRowGAYIKoUDA4EDAQESDDAwNzcxNzEwNzk5MTE5MDcGA1UECR4wBEMEOwAu\n" +
            "ACAEIQRDBEkEUQQyBEEEOgQ4BDkAIAQyBDAEOwAsACAENAAuACAAMQA4MSEwHwYD\n" +
            "VQQIHhgANwA3ACAEMwAuACAEHAQ+BEEEOgQyBDAxFTATBgNVBAceDAQcBD4EQQQ6\n" +
            "BDIEMDEgMB4GCSqGSIb3DQEJARYRaW5mb0BjcnlwdG9wcm8ucnUxCzAJBgNVBAYT\n" +
            "AlJVMSkwJwYDVQQKHiAEHgQeBB4AIAAiBBoEIAQYBB8EIgQeAC0EHwQgBB4AIjFB\n" +
            "MD8GA1UEAx44BCIENQRBBEIEPgQyBEsEOQAgBCMEJgAgBB4EHgQeACAAIgQaBCAE\n" +
            "GAQfBCIEHgAtBB8EIAQeACIwYzAcBgYqhQMCAhMwEgYHKoUDAgIjAQYHKoUDAgIe\n" +
            "AQNDAARAJa8l0GRJossGaZYE1lq/i3arWhLWozmP/+2hx4vhFc7WrYAU6boBE3Qv\n" +
            "nTwQKvBHwscbe+4ee8cIQ7xFVgLZ+6OCAhAwggIMMDYGBSqFA2RvBC0MKyLQmtGA\n" +
            "0LjQv9GC0L7Qn9GA0L4gQ1NQIiAo0LLQtdGA0YHQuNGPIDMuNikwggEzBgUqhQNk\n" +
            "cASCASgwggEkDCsi0JrRgNC40L/RgtC+0J/RgNC+IENTUCIgKNCy0LXRgNGB0LjR\n" +
            "jyAzLjYpDFMi0KPQtNC+0YHRgtC+0LLQtdGA0Y/RjtGJ0LjQuSDRhtC10L3RgtGA\n" +
            "ICLQmtGA0LjQv9GC0L7Qn9GA0L4g0KPQpiIg0LLQtdGA0YHQuNC4IDEuNQxP0KHQ\n" +
            "tdGA0YLQuNGE0LjQutCw0YIg0YHQvtC+0YLQstC10YLRgdGC0LLQuNGPIOKEliDQ\n" +
            "odCkLzEyNC0yMjM4INC+0YIgMDQuMTAuMjAxMwxP0KHQtdGA0YLQuNGE0LjQutCw\n" +
            "0YIg0YHQvtC+0YLQstC10YLRgdGC0LLQuNGPIOKEliDQodCkLzEyOC0yMzUxINC+\n" +
            "0YIgMTUuMDQuMjAxNDALBgNVHQ8EBAMCAcYwDwYDVR0TAQH/BAUwAwEB/zAdBgNV\n" +
            "HQ4EFgQUK7IQNGaCAqzw4apAhngBcUWdM+MwEgYJKwYBBAGCNxUBBAUCAwMAAzAj\n" +
            "BgkrBgEEAYI3FQIEFgQUVSD+/7+jrbpVbGdvKFLaafbjUU0wJQYDVR0gBB4wHDAI\n" +
            "BgYqhQNkcQEwCAYGKoUDZHECMAYGBFUdIAAwCAYGKoUDAgIDA0EAV+8iErH1RLhA\n" +
            "6Zy1XRovY3lgAsm8J8goTK9De6nmOo91fN7IVC/fmHAXJ6xLqgBoblT7OLSMXdHs\n" +
            "9ne2bmRHug==\n" +
            "-----END CERTIFICATE-----\n"
        );

        // Index 4. Its opening body lines match those of the final entry at index 21 rather than
        // its neighbours. Entries whose text looks alike are therefore not kept next to each
        // other, and code must not assume the list is grouped.
        this.add
        (
            "-----BEGIN CERTIFICATE-----\n" +
            "MIICTDCCAfugAwIBAgIQK24zUf1usq1IIAIDy1uhQTAIBgYqhQMCAgMwfzEjMCEG\n" +
            "CSqGSIb3DQEJARYUc3VwcG9ydEBjcnlwdG9wcm8ucnUxCzAJBgNVBAYTAlJVMQ8w\n" +
            "DQYDVQQHEwZNb3Njb3cxFzAVBgNVBAoTDkNSWVBUTy1QUk8gTExDMSEwHwYDVQQD\n" +
            "ExhDUllQVE8tUFJPIFRlc3QgQ2VudGVyIDIwHhcNMTQwODA1MTM0NDI0WhcNMTkw\n" +
            "ODA1MTM1NDAzWjB/MSMwIQYJKoZIhvcNAQkBFhRzdXBwb3J0QGNyeXB0b3Byby5y\n" +
            "dTELMAkGA1UEBhMCUlUxDzANBgNVBAcTBk1vc2NvdzEXMBUGA1UEChMOQ1JZUFRP\n" +
            "LVBSTyBMTEMxITAfBgNVBAMTGENSWVBUTy1QUk8gVGVzdCBDZW50ZXIgMjBjMBwG\n" +
            "BiqFAwICEzASBgcqhQMCAiMBBgcqhQMCAh4BA0MABEDgUgrcR9wpvdcgXwxIfO/U\n" +
            "jR52JdC9UgWOrc3Ky2YMpunm+lAm5JIgbnCASrzW/Q43EMfmhQGy7dZijrm3zcee\n" +
            "o1EwTzALBgNVHQ8EBAMCAYYwDwYDVR0TAQH/BAUwAwEB/zAdBgNVHQ4EFgQUFTF8\n" +
            "sI0a3mbXFZxJUpcXJLkBeoMwEAYJKwYBBAGCNxUBBAMCAQAwCAYGKoUDAgIDA0EA\n" +
            "2MocS+lhIGVHLNXI6jiI3s3scchFv7+c5d7/VVp3JJnt4Lki0avn90/m0G97j1oq\n" +
            "407pZA2QUDLB8eO0SRJX1Q==\n" +
            "-----END CERTIFICATE-----\n"
        );

        // Index 5. It begins a run at indexes 5 to 8, and the entry at index 10 also belongs to
        // it. All of these share their second, third and fourth body lines exactly, while their
        // first body lines differ.
        this.add
        (
            "-----BEGIN CERTIFICATE-----\n" +
            "MIICnTCCAkygAwIBAgIQTs+FyTIqjpBDd+547NKCuTAKBgYqhQMCAgMFADCBkjEg\n" +
            "MB4GCSqGSIb3DQEJARYRY3BjYUBjcnlwdG9wcm8ucnUxCzAJBgNVBAYTAlJVMRUw\n" +
            "EwYDVQQHHgwEHAQ+BEEEOgQyBDAxJTAjBgNVBAoeHAQeBB4EHgAgBBoEIAQYBB8E\n" +
            "IgQeAC0EHwQgBB4xIzAhBgNVBAMeGgQjBCYAIABLAFAEGAQfAFQATwAtBB8AUABP\n" +
            "MB4XDTEzMDIxMTE0MzAyOFoXDTQzMDIxMTE0NDAyOFowgZIxIDAeBgkqhkiG9w0B\n" +
            "CQEWEWNwY2FAY3J5cHRvcHJvLnJ1MQswCQYDVQQGEwJSVTEVMBMGA1UEBx4MBBwE\n" +
            "PgRBBDoEMgQwMSUwIwYDVQQKHhwEHgQeBB4AIAQaBCAEGAQfBCIEHgAtBB8EIAQe\n" +
            "MSMwIQYDVQQDHhoEIwQmACAASwBQBBgEHwBUAE8ALQQfAFAATzBjMBwGBiqFAwIC\n" +
            "EzASBgcqhQMCAiMBBgcqhQMCAh4BA0MABED2n9V2ElfvFH+T/0fLSbsTRpP1G5ZQ\n" +
            "ddRNCNtNaRCouPcvvXPh5yYsauvOX9V238S65YHvTZhdFrPDVQpOP5pio3gwdjAL\n" +
            "BgNVHQ8EBAMCAcYwDwYDVR0TAQH/BAUwAwEB/zAdBgNVHQ4EFgQUy1mJl9a89H9w\n" +
            "YZJ83PVMau1RIcEwEgYJKwYBBAGCNxUBBAUCAwwADDAjBgkrBgEEAYI3FQIEFgQU\n" +
            "BSp/obeuobpIiOy/9xI74KvyPhEwCAYGKoUDAgIDA0EAZqi/loG4+Lv5blzET15F\n" +
            "4lq877q4QeP4JlmiJezggqre2VyTrCk62GBEFY3tPQc8dYujvTi6yYZ3B6ozLBDd\n" +
            "GQ==\n" +
            "-----END CERTIFICATE-----\n"
        );

        // Index 6. Only its first body line and its later lines tell it apart from index 5. The
        // list's contains, indexOf and remove(Object) methods compare with String.equals over the
        // whole text, so they still distinguish the two.
        this.add
        (
            "-----BEGIN CERTIFICATE-----\n" +
            "MIICnzCCAkygAwIBAgIQEM8U6lSUdrFFflLcqmbAxzAKBgYqhQMCAgMFADCBkjEg\n" +
            "MB4GCSqGSIb3DQEJARYRY3BjYUBjcnlwdG9wcm8ucnUxCzAJBgNVBAYTAlJVMRUw\n" +
            "EwYDVQQHHgwEHAQ+BEEEOgQyBDAxJTAjBgNVBAoeHAQeBB4EHgAgBBoEIAQYBB8E\n" +
            "IgQeAC0EHwQgBB4xIzAhBgNVBAMeGgQjBCYAIABLAFAEGAQfAFQATwAtBB8AUABP\n" +
            "MB4XDTA4MDMzMTE0NTc0OVoXDTM4MDMzMTE1MDc0OVowgZIxIDAeBgkqhkiG9w0B\n" +
            "CQEWEWNwY2FAY3J5cHRvcHJvLnJ1MQswCQYDVQQGEwJSVTEVMBMGA1UEBx4MBBwE\n" +
            "PgRBBDoEMgQwMSUwIwYDVQQKHhwEHgQeBB4AIAQaBCAEGAQfBCIEHgAtBB8EIAQe\n" +
            "MSMwIQYDVQQDHhoEIwQmACAASwBQBBgEHwBUAE8ALQQfAFAATzBjMBwGBiqFAwIC\n" +
            "EzASBgcqhQMCAiMBBgcqhQMCAh4BA0MABECPSAd5E+2vyLbB6i93Vpqu+CB27PH2\n" +
            "xDm9f4NCp4lcBWbcE6/h+wzt7pn46OcOXcRu7itdvJLnHF1lj6Nvd8Rco3gwdjAL\n" +
            "BgNVHQ8EBAMCAcYwDwYDVR0TAQH/BAUwAwEB/zAdBgNVHQ4EFgQU0SdEMBUK3hf6\n" +
            "+eGfP8caDchFp58wEgYJKwYBBAGCNxUBBAUCAwcABzAjBgkrBgEEAYI3FQIEFgQU\n" +
            "OxekXSi4r/kcV1TBgk4VY8f+pd8wCgYGKoUDAgIDBQADQQA74Dpb2MpUx46Nejnd\n" +
            "cD5fY+xMKgzKe5MipZinktuavoptlsF1GEDIXR0RVSDzjOIoHtJblUzmQ9yWAUjB\n" +
            "JuCm\n" +
            "-----END CERTIFICATE-----\n"
        );

        // Index 7. Indexes are positional, not stored with the entry, so removing an earlier
        // element shifts this one down. For example, removing index 5 moves this entry from 7 to
        // 6, and a call to get(7) would then return the entry written next in the source. On a
        // LinkedList, get(i) walks from the nearer end, so each indexed read costs time in
        // proportion to its distance from that end.
        this.add
        (
            "-----BEGIN CERTIFICATE-----\n" +
            "MIICnTCCAkygAwIBAgIQbK72Nm/WrbpAwrmEO0LYzDAKBgYqhQMCAgMFADCBkjEg\n" +
            "MB4GCSqGSIb3DQEJARYRY3BjYUBjcnlwdG9wcm8ucnUxCzAJBgNVBAYTAlJVMRUw\n" +
            "EwYDVQQHHgwEHAQ+BEEEOgQyBDAxJTAjBgNVBAoeHAQeBB4EHgAgBBoEIAQYBB8E\n" +
            "IgQeAC0EHwQgBB4xIzAhBgNVBAMeGgQjBCYAIABLAFAEGAQfAFQATwAtBB8AUABP\n" +
            "MB4XDTEwMDgxMTA3MTI0MVoXDTQwMDgxMDA3MjI0MVowgZIxIDAeBgkqhkiG9w0B\n" +
            "CQEWEWNwY2FAY3J5cHRvcHJvLnJ1MQswCQYDVQQGEwJSVTEVMBMGA1UEBx4MBBwE\n" +
            "PgRBBDoEMgQwMSUwIwYDVQQKHhwEHgQeBB4AIAQaBCAEGAQfBCIEHgAtBB8EIAQe\n" +
            "MSMwIQYDVQQDHhoEIwQmACAASwBQBBgEHwBUAE8ALQQfAFAATzBjMBwGBiqFAwIC\n" +
            "EzASBgcqhQMCAiMBBgcqhQMCAh4BA0MABEAUPPxs5KN9jR8AuqMXLHpL88T2x5Ob\n" +
            "Ndr1c9v8ynHJ36zYuSMWpI8t8JkyilK8E11sS/ZQsI2frqOjqntYZomlo3gwdjAL\n" +
            "BgNVHQ8EBAMCAcYwDwYDVR0TAQH/BAUwAwEB/zAdBgNVHQ4EFgQUIUA5L2zrXVyN\n" +
            "AqyQtNEmMvxJcXMwEgYJKwYBBAGCNxUBBAUCAwkACTAjBgkrBgEEAYI3FQIEFgQU\n" +
            "tPNFrxvlkmTUOC8G1ubjwWBHosowCAYGKoUDAgIDA0EA5OFEacdYJy2b1bozXRBt\n" +
            "xUs6x3qJ9fnEDKAVAC/fcnnP+FB1EG9O44pbK4EdApYyLSJxSMlNLA2/Z8YZat0B\n" +
            "9A==\n" +
            "-----END CERTIFICATE-----\n"
        );

        // Index 8. This is the last entry of the contiguous part of the run that starts at index
        // 5. Its final body line carries no "=" padding, like the entry at index 2.
        this.add
        (
            "-----BEGIN CERTIFICATE-----\n" +
            "MIICnzCCAkygAwIBAgIQNeZHGh8gcrlG2DCOXqtv4jAKBgYqhQMCAgMFADCBkjEg\n" +
            "MB4GCSqGSIb3DQEJARYRY3BjYUBjcnlwdG9wcm8ucnUxCzAJBgNVBAYTAlJVMRUw\n" +
            "EwYDVQQHHgwEHAQ+BEEEOgQyBDAxJTAjBgNVBAoeHAQeBB4EHgAgBBoEIAQYBB8E\n" +
            "IgQeAC0EHwQgBB4xIzAhBgNVBAMeGgQjBCYAIABLAFAEGAQfAFQATwAtBB8AUABP\n" +
            "MB4XDTA5MDQyOTE0NDkwNloXDTM5MDQyOTE0NTkwNlowgZIxIDAeBgkqhkiG9w0B\n" +
            "CQEWEWNwY2FAY3J5cHRvcHJvLnJ1MQswCQYDVQQGEwJSVTEVMBMGA1UEBx4MBBwE\n" +
            "PgRBBDoEMgQwMSUwIwYDVQQKHhwEHgQeBB4AIAQaBCAEGAQfBCIEHgAtBB8EIAQe\n" +
            "MSMwIQYDVQQDHhoEIwQmACAASwBQBBgEHwBUAE8ALQQfAFAATzBjMBwGBiqFAwIC\n" +
            "EzASBgcqhQMCAiMBBgcqhQMCAh4BA0MABECq7Xt5A+9UzrUEiiTmg5uo32/y/U2m\n" +
            "ZBrz/U5VnI4loc7nE6FbE2TXfVYulSv3f/pcNxAOuhSl7ucwzPKs8heAo3gwdjAL\n" +
            "BgNVHQ8EBAMCAcYwDwYDVR0TAQH/BAUwAwEB/zAdBgNVHQ4EFgQUXCFjnJTnsfN3\n" +
            "tpBAh87l6srUeR4wEgYJKwYBBAGCNxUBBAUCAwgACDAjBgkrBgEEAYI3FQIEFgQU\n" +
            "/g5R7gD1ZoJn3XtnYOOxuxycr9YwCgYGKoUDAgIDBQADQQB5CcMQD8PUJPFN0M36\n" +
            "AkBs6Pl6FHgBztM6QpMcyLkLoOpkrCz06AXFqEO/kMQtKcrHXvLzEk/hPr3IOdKq\n" +
            "JfkE\n" +
            "-----END CERTIFICATE-----\n"
        );

        // Index 9. Its last body line ends with a single "=". Together with entries that end in
        // "==" or in no padding at all, this means a reader of the list must accept all three
        // endings.
        this.add
        (
            "-----BEGIN CERTIFICATE-----\n" +
            "MIICmzCCAkqgAwIBAgIQSq1vEOSbu7FLzqUT0sgeCzAIBgYqhQMCAgMwgZIxIDAe\n" +
            "BgkqhkiG9w0BCQEWEWNwY2FAY3J5cHRvcHJvLnJ1MQswCQYDVQQGEwJSVTEVMBMG\n" +
            "A1UEBx4MBBwEPgRBBDoEMgQwMSUwIwYDVQQKHhwEHgQeBB4AIAQaBCAEGAQfBCIE\n" +
            "HgAtBB8EIAQeMSMwIQYDVQQDHhoEIwQmACAASwBQBBgEHwBUAE8ALQQfAFAATzAe\n" +
            "Fw0xNDA1MTIxMzMzNDJaFw0yOTA1MTIxMzMzNDJaMIGSMSAwHgYJKoZIhvcNAQkB\n" +
            "FhFjcGNhQGNyeXB0b3Byby5ydTELMAkGA1UEBhMCUlUxFTATBgNVBAceDAQcBD4E\n" +
            "QQQ6BDIEMDElMCMGA1UECh4cBB4EHgQeACAEGgQgBBgEHwQiBB4ALQQfBCAEHjEj\n" +
            "MCEGA1UEAx4aBCMEJgAgAEsAUAQYBB8AVABPAC0EHwBQAE8wYzAcBgYqhQMCAhMw\n" +
            "EgYHKoUDAgIjAQYHKoUDAgIeAQNDAARAp7P+R83MQBn6oe4xRMqT/a5pjp+kHnE6\n" +
            "J2qMMYw/dWd/BYyyw+ar8GqSzeZ87v7G/iaLAfVbpsnTBlY8usz7BqN4MHYwCwYD\n" +
            "VR0PBAQDAgHGMA8GA1UdEwEB/wQFMAMBAf8wHQYDVR0OBBYEFFUbUUxu31Bl2Enk\n" +
            "HZ2hbOnXXm0mMBIGCSsGAQQBgjcVAQQFAgMNAA0wIwYJKwYBBAGCNxUCBBYEFDG+\n" +
            "xYQ0aGsdXmqrLgtf/7KfLWKiMAgGBiqFAwICAwNBAERPlKKHeU0fpoFIj4Txhifw\n" +
            "FGhqG4NnpqPRyGNPNSdUwbkgqrevgzm+3C77qqJs0JYoWm1+mGqD8PzFEcsm61M=\n" +
            "-----END CERTIFICATE-----\n"
        );

        // Index 10. It shares the same opening body lines as indexes 5 to 8, but the entry at
        // index 9 sits between them. This is a second case where alike entries are not adjacent,
        // so the order in the list carries no grouping a caller could rely on.
        this.add
        (
            "-----BEGIN CERTIFICATE-----\n" +
            "MIICnTCCAkygAwIBAgIQPXVaj4RoeY9PoMAhiSnVlDAKBgYqhQMCAgMFADCBkjEg\n" +
            "MB4GCSqGSIb3DQEJARYRY3BjYUBjcnlwdG9wcm8ucnUxCzAJBgNVBAYTAlJVMRUw\n" +
            "EwYDVQQHHgwEHAQ+BEEEOgQyBDAxJTAjBgNVBAoeHAQeBB4EHgAgBBoEIAQYBB8E\n" +
            "IgQeAC0EHwQgBB4xIzAhBgNVBAMeGgQjBCYAIABLAFAEGAQfAFQATwAtBB8AUABP\n" +
            "MB4XDTExMTExMTA3MTExMVoXDTQxMTExMDA3MjExMVowgZIxIDAeBgkqhkiG9w0B\n" +
            "CQEWEWNwY2FAY3J5cHRvcHJvLnJ1MQswCQYDVQQGEwJSVTEVMBMGA1UEBx4MBBwE\n" +
            "PgRBBDoEMgQwMSUwIwYDVQQKHhwEHgQeBB4AIAQaBCAEGAQfBCIEHgAtBB8EIAQe\n" +
            "MSMwIQYDVQQDHhoEIwQmACAASwBQBBgEHwBUAE8ALQQfAFAATzBjMBwGBiqFAwIC\n" +
            "EzASBgcqhQMCAiMBBgcqhQMCAh4BA0MABECg7Wim62I5mE/WgyKEXSZOEHc8BUVO\n" +
            "4kAFIQ0ekB873DtwLggZK8fF3BvLjopeTH7fb3iUtqSiTV9rg73oHGyvo3gwdjAL\n" +
            "BgNVHQ8EBAMCAcYwDwYDVR0TAQH/BAUwAwEB/zAdBgNVHQ4EFgQUKNxTvPtkgWuX\n" +
            "GPyCMVXOkyrAzOcwEgYJKwYBBAGCNxUBBAUCAwsACzAjBgkrBgEEAYI3FQIEFgQU\n" +
            "59L7xyH2e49lXliFS7tcMqabr2kwCAYGKoUDAgIDA0EA8lMYRX6uUdfO5xf/hfmt\n" +
            "u9USHuBOD5UimUr3gFuPn9BqDGfGlHq+otrAqt3tjcX0/Pf8JBkS1+YhLm4UZOPM\n" +
            "qQ==\n" +
            "-----END CERTIFICATE-----\n"
        );

        // Index 11. Its second and following opening lines match the entry at index 9, and like
        // that entry its final body line ends with one "=". Inserting a new block above this call
        // would push this entry and every later one up by one index.
        this.add
        (
            "-----BEGIN CERTIFICATE-----\n" +
            "MIICmzCCAkqgAwIBAgIQanyIdTjyzYtBJv+OQMPdujAIBgYqhQMCAgMwgZIxIDAe\n" +
            "BgkqhkiG9w0BCQEWEWNwY2FAY3J5cHRvcHJvLnJ1MQswCQYDVQQGEwJSVTEVMBMG\n" +
            "A1UEBx4MBBwEPgRBBDoEMgQwMSUwIwYDVQQKHhwEHgQeBB4AIAQaBCAEGAQfBCIE\n" +
            "HgAtBB8EIAQeMSMwIQYDVQQDHhoEIwQmACAASwBQBBgEHwBUAE8ALQQfAFAATzAe\n" +
            "Fw0xNTA5MDkxNTAxMzVaFw0zMDA5MDkxNTAxMzVaMIGSMSAwHgYJKoZIhvcNAQkB\n" +
            "FhFjcGNhQGNyeXB0b3Byby5ydTELMAkGA1UEBhMCUlUxFTATBgNVBAceDAQcBD4E\n" +
            "QQQ6BDIEMDElMCMGA1UECh4cBB4EHgQeACAEGgQgBBgEHwQiBB4ALQQfBCAEHjEj\n" +
            "MCEGA1UEAx4aBCMEJgAgAEsAUAQYBB8AVABPAC0EHwBQAE8wYzAcBgYqhQMCAhMw\n" +
            "EgYHKoUDAgIjAQYHKoUDAgIeAQNDAARAFVvnWXCfEmYk7f95rNv5jhnIZNGh0yBq\n" +
            "J4vIRLo0m1xJsdnaqNp0t1XaaJLejF3iiN1Td5GW88+N9ewJ/MMr06N4MHYwCwYD\n" +
            "VR0PBAQDAgHGMA8GA1UdEwEB/wQFMAMBAf8wHQYDVR0OBBYEFC+NV8yHg0mwgZp6\n" +
            "/UasHycEqSVYMBIGCSsGAQQBgjcVAQQFAgMOAA4wIwYJKwYBBAGCNxUCBBYEFIbr\n" +
            "wD47OxTuTKcMpczX2zDrgOJYMAgGBiqFAwICAwNBAPJ4o4ruiN3sE3kGlW5bKrtL\n" +
            "AEs6CUDRBgaOyv2JSPwco+bhX1dwxSvteQDpcUvmOQ3ENmWo7eGWQwiKhP+w8BY=\n" +
            "-----END CERTIFICATE-----\n"
        );

        // Index 12. This is the only value whose END marker is not followed by "\n", so
        // endsWith("\n") is false for it alone. If entries are joined into one text with no
        // separator, this END line and the next BEGIN line end up on the same line. For example,
        // "...-----END CERTIFICATE-----" followed by "-----BEGIN CERTIFICATE-----\n" places both
        // markers on one line. Splitting it on "\n" yields the same pieces as the other entries,
        // because it simply has no empty piece to drop.
        this.add
        (
            "-----BEGIN CERTIFICATE-----\n" +
            "MIIE9TCCBKKgAwIBAgIQEpw8m+zk0pxAoUqLZI45+TAKBggqhQMHAQEDAjCCAQox\n" +
            "GDAWBgUqhQNkARINMTIzNDU2Nzg5MDEyMzEaMBgGCCqFAwOBAwEBEgwwMDEyMzQ1\n" +
            "Njc4OTAxLzAtBgNVBAkMJtGD0LsuINCh0YPRidGR0LLRgdC60LjQuSDQstCw0Lsg\n" +
            "0LQuIDE4MQswCQYDVQQGEwJSVTEZMBcGA1UECAwQ0LMuINCc0L7RgdC60LLQsDEV\n" +
            "MBMGA1UEBwwM0JzQvtGB0LrQstCwMSUwIwYDVQQKDBzQntCe0J4gItCa0KDQmNCf\n" +
            "0KLQni3Qn9Cg0J4iMTswOQYDVQQDDDLQotC10YHRgtC+0LLRi9C5INCj0KYg0J7Q\n" +
            "ntCeICLQmtCg0JjQn9Ci0J4t0J/QoNCeIjAeFw0xNDAxMDkxMjU2NTBaFw0xOTAx\n" +
            "MDkxMzA2MTVaMIIBCjEYMBYGBSqFA2QBEg0xMjM0NTY3ODkwMTIzMRowGAYIKoUD\n" +
            "A4EDAQESDDAwMTIzNDU2Nzg5MDEvMC0GA1UECQwm0YPQuy4g0KHRg9GJ0ZHQstGB\n" +
            "0LrQuNC5INCy0LDQuyDQtC4gMTgxCzAJBgNVBAYTAlJVMRkwFwYDVQQIDBDQsy4g\n" +
            "0JzQvtGB0LrQstCwMRUwEwYDVQQHDAzQnNC+0YHQutCy0LAxJTAjBgNVBAoMHNCe\n" +
            "0J7QniAi0JrQoNCY0J/QotCeLdCf0KDQniIxOzA5BgNVBAMMMtCi0LXRgdGC0L7Q\n" +
            "stGL0Lkg0KPQpiDQntCe0J4gItCa0KDQmNCf0KLQni3Qn9Cg0J4iMGYwHwYIKoUD\n" +
            "BwEBAQEwEwYHKoUDAgIjAQYIKoUDBwEBAgIDQwAEQFnsBEt6LXE+gwizmxRv0q6I\n" +
            "4WobkvGFPTkla9TPB9EiDZBLnqgQhsff4988nK2xtF1bPZO/B1DkiyFa5ODcQtKj\n" +
            "ggHXMIIB0zA2BgUqhQNkbwQtDCsi0JrRgNC40L/RgtC+0J/RgNC+IENTUCIgKNCy\n" +
            "0LXRgNGB0LjRjyA0LjApMIIBIQYFKoUDZHAEggEWMIIBEgwrItCa0YDQuNC/0YLQ\n" +
            "vtCf0YDQviBDU1AiICjQstC10YDRgdC40Y8gNC4wKQxB0KPQtNC+0YHRgtC+0LLQ\n" +
            "tdGA0Y/RjtGJ0LjQuSDRhtC10L3RgtGAICLQmtGA0LjQv9GC0L7Qn9GA0L4g0KPQ\n" +
            "piIMT9Ch0LXRgNGC0LjRhNC40LrQsNGCINGB0L7QvtGC0LLQtdGC0YHRgtCy0LjR\n" +
            "jyDihJYg0KHQpC8wMDAtMDAwMCDQvtGCIDAwLjAwLjAwMDAMT9Ch0LXRgNGC0LjR\n" +
            "hNC40LrQsNGCINGB0L7QvtGC0LLQtdGC0YHRgtCy0LjRjyDihJYg0KHQpC8wMDAt\n" +
            "MDAwMCDQvtGCIDAwLjAwLjAwMDAwCwYDVR0PBAQDAgGGMA8GA1UdEwEB/wQFMAMB\n" +
            "Af8wHQYDVR0OBBYEFFh0bNhv8V8YJOXBt7Pny9fR91h9MBAGCSsGAQQBgjcVAQQD\n" +
            "AgEAMCUGA1UdIAQeMBwwCAYGKoUDZHEBMAgGBiqFA2RxAjAGBgRVHSAAMAoGCCqF\n" +
            "AwcBAQMCA0EAgdpqNtHKDaS4R+VhtmsjspMRHSS6nqpiwd3qw1PpNC0TKJWUsUPi\n" +
            "ny+pyjEBFHlsA4kZY4cJbGSQ5GnMVVnahQ==\n" +
            "-----END CERTIFICATE-----"
        );

        // Index 13. It starts a run at indexes 13 to 16 whose second, third and fourth body lines
        // match exactly. The runs in this list do not overlap, so this group shares no lines with
        // the run at indexes 5 to 10.
        this.add
        (
            "-----BEGIN CERTIFICATE-----\n" +
            "MIICYTCCAhCgAwIBAgIQL1/z+2pTGKNM2M/5Ipy3oDAIBgYqhQMCAgMwdjEhMB8G\n" +
            "CSqGSIb3DQEJARYSdnBuY2FAY3J5cHRvcHJvLnJ1MQswCQYDVQQGEwJSVTEPMA0G\n" +
            "A1UEBxMGTW9zY293MRgwFgYDVQQKEw9DcnlwdG8tUHJvIEx0ZC4xGTAXBgNVBAMT\n" +
            "EENyeXB0b1BybyBWUE4gQ0EwHhcNMTMxMTE0MTI0MjM3WhcNMjgxMTE0MTI1MjM1\n" +
            "WjB2MSEwHwYJKoZIhvcNAQkBFhJ2cG5jYUBjcnlwdG9wcm8ucnUxCzAJBgNVBAYT\n" +
            "AlJVMQ8wDQYDVQQHEwZNb3Njb3cxGDAWBgNVBAoTD0NyeXB0by1Qcm8gTHRkLjEZ\n" +
            "MBcGA1UEAxMQQ3J5cHRvUHJvIFZQTiBDQTBjMBwGBiqFAwICEzASBgcqhQMCAiMB\n" +
            "BgcqhQMCAh4BA0MABEAhxQ0KmFPuzu+3BxoqrWKhr/5/cYUHL02weggpUOtCqane\n" +
            "9nS8/8TlXXpCZmSauntREz/knRsx14IcnIufKki1o3gwdjALBgNVHQ8EBAMCAYYw\n" +
            "DwYDVR0TAQH/BAUwAwEB/zAdBgNVHQ4EFgQUajlBYKPe6RUHV8VfotUzaKHO1qkw\n" +
            "EgYJKwYBBAGCNxUBBAUCAwEAATAjBgkrBgEEAYI3FQIEFgQUTWFrDHNTQ1EmDOf0\n" +
            "jzx73XEhSUUwCAYGKoUDAgIDA0EAcfA0E8yY0+7p15Mtc5+siAS7e7RwzW5DVKBR\n" +
            "tt+USUUwJSXSR5bfLe0qXMGnIZpU5gC+ppP5JuEAg+JY/vBXMQ==\n" +
            "-----END CERTIFICATE-----\n"
        );

        // Index 14. As with every entry, its position comes only from where this call stands among
        // the others. Moving the block changes its index and the index of every entry between its
        // old and new places.
        this.add
        (
            "-----BEGIN CERTIFICATE-----\n" +
            "MIICYTCCAhCgAwIBAgIQb4Bhi0N+c5lBF/xSXGtdZzAIBgYqhQMCAgMwdjEhMB8G\n" +
            "CSqGSIb3DQEJARYSdnBuY2FAY3J5cHRvcHJvLnJ1MQswCQYDVQQGEwJSVTEPMA0G\n" +
            "A1UEBxMGTW9zY293MRgwFgYDVQQKEw9DcnlwdG8tUHJvIEx0ZC4xGTAXBgNVBAMT\n" +
            "EENyeXB0b1BybyBWUE4gQ0EwHhcNMTYxMTAxMTIxNDAyWhcNMzExMTAyMTIyNDAw\n" +
            "WjB2MSEwHwYJKoZIhvcNAQkBFhJ2cG5jYUBjcnlwdG9wcm8ucnUxCzAJBgNVBAYT\n" +
            "AlJVMQ8wDQYDVQQHEwZNb3Njb3cxGDAWBgNVBAoTD0NyeXB0by1Qcm8gTHRkLjEZ\n" +
            "MBcGA1UEAxMQQ3J5cHRvUHJvIFZQTiBDQTBjMBwGBiqFAwICEzASBgcqhQMCAiMB\n" +
            "BgcqhQMCAh4BA0MABED65HHBt6s/dkT2BFronwJ0VWO09W4BhPfCmtcF+9yIot2b\n" +
            "WRgMNEKiAvpEsoPkl39ZD3YuoLaa71HT7GEvtXuFo3gwdjALBgNVHQ8EBAMCAYYw\n" +
            "DwYDVR0TAQH/BAUwAwEB/zAdBgNVHQ4EFgQU1k0swJNu7x7QvAR7qRE7G+5+pyMw\n" +
            "EgYJKwYBBAGCNxUBBAUCAwMAAzAjBgkrBgEEAYI3FQIEFgQUnefnI8wV4t3XiGyW\n" +
            "XNAlfMGWPwswCAYGKoUDAgIDA0EAiazBvh1IFeNfxoPzGOjNGzVNp1JflvPDwjox\n" +
            "dwhH6EODlI2ufVlknzlZfe9UbU7YbnPDL91QYbTpIOhFIHFOKg==\n" +
            "-----END CERTIFICATE-----\n"
        );

        // Index 15. It matches indexes 13, 14 and 16 in its shared opening lines. Its final body
        // line ends with "==", the same ending as the two entries before it.
        this.add
        (
            "-----BEGIN CERTIFICATE-----\n" +
            "MIICYTCCAhCgAwIBAgIQbk5e1KbeQbpLHuvEkfTiLjAIBgYqhQMCAgMwdjEhMB8G\n" +
            "CSqGSIb3DQEJARYSdnBuY2FAY3J5cHRvcHJvLnJ1MQswCQYDVQQGEwJSVTEPMA0G\n" +
            "A1UEBxMGTW9zY293MRgwFgYDVQQKEw9DcnlwdG8tUHJvIEx0ZC4xGTAXBgNVBAMT\n" +
            "EENyeXB0b1BybyBWUE4gQ0EwHhcNMTUwNTA1MTIzMTA1WhcNMzAwNTA1MTI0MTAz\n" +
            "WjB2MSEwHwYJKoZIhvcNAQkBFhJ2cG5jYUBjcnlwdG9wcm8ucnUxCzAJBgNVBAYT\n" +
            "AlJVMQ8wDQYDVQQHEwZNb3Njb3cxGDAWBgNVBAoTD0NyeXB0by1Qcm8gTHRkLjEZ\n" +
            "MBcGA1UEAxMQQ3J5cHRvUHJvIFZQTiBDQTBjMBwGBiqFAwICEzASBgcqhQMCAiMB\n" +
            "BgcqhQMCAh4BA0MABEDxXsCAms5YnyjKwBjbRyATbAB+rPdA0PbeGj+Mh5Zrcl1a\n" +
            "S9ckkjwDZMJsCqv/vqeFwaKi0Pl9DK2PgXHEwZuAo3gwdjALBgNVHQ8EBAMCAYYw\n" +
            "DwYDVR0TAQH/BAUwAwEB/zAdBgNVHQ4EFgQUtXFPzagoHAn1aIwjbH+AtKcLNjsw\n" +
            "EgYJKwYBBAGCNxUBBAUCAwIAAjAjBgkrBgEEAYI3FQIEFgQUQQ47r29yNPXSRzSe\n" +
            "H45k7t4rsoAwCAYGKoUDAgIDA0EAN5IfkA2WimXSrtkms6gPQm1D/R7j5Tkt7sRW\n" +
            "FXQ4hucV4hIH3LccDXtdzb3OVu6NPDJr+svo41M0F+0j/U4uOw==\n" +
            "-----END CERTIFICATE-----\n"
        );

        // Index 16. This is the last of the run that starts at index 13. Its body has fewer lines
        // than the three entries before it, so entries in a run do not share the same length
        // either.
        this.add
        (
            "-----BEGIN CERTIFICATE-----\n" +
            "MIICOjCCAemgAwIBAgIQPd/3kXpPZ4FONG9RASnafTAIBgYqhQMCAgMwdjEhMB8G\n" +
            "CSqGSIb3DQEJARYSdnBuY2FAY3J5cHRvcHJvLnJ1MQswCQYDVQQGEwJSVTEPMA0G\n" +
            "A1UEBxMGTW9zY293MRgwFgYDVQQKEw9DcnlwdG8tUHJvIEx0ZC4xGTAXBgNVBAMT\n" +
            "EENyeXB0b1BybyBWUE4gQ0EwHhcNMTEwOTE5MDc0NDI2WhcNMjYwOTE5MDc1NDI0\n" +
            "WjB2MSEwHwYJKoZIhvcNAQkBFhJ2cG5jYUBjcnlwdG9wcm8ucnUxCzAJBgNVBAYT\n" +
            "AlJVMQ8wDQYDVQQHEwZNb3Njb3cxGDAWBgNVBAoTD0NyeXB0by1Qcm8gTHRkLjEZ\n" +
            "MBcGA1UEAxMQQ3J5cHRvUHJvIFZQTiBDQTBjMBwGBiqFAwICEzASBgcqhQMCAiMB\n" +
            "BgcqhQMCAh4BA0MABEAUPPdC4Q66Yp6SUEhajj4PMgsjJP+guO5HKVhY5lOBNMc2\n" +
            "AlfBqdv55YBaX7fHwhF3yIexYrf/ohbBdrgJN1cZo1EwTzALBgNVHQ8EBAMCAYYw\n" +
            "DwYDVR0TAQH/BAUwAwEB/zAdBgNVHQ4EFgQUOn0VWe3dLDa8j9Hv8fvwvvlNy04w\n" +
            "EAYJKwYBBAGCNxUBBAMCAQAwCAYGKoUDAgIDA0EAOjF8Ea/Hrpb8UNOBjopnbRjF\n" +
            "zVi6deAdRwnljPAj1m4KLVKmEWb6aXlqEx3R5uZiR5ZHyXe8cS8ACHVh3PAfuQ==\n" +
            "-----END CERTIFICATE-----\n"
        );

        // Index 17. Its opening lines match none of the other entries. Its final body line ends
        // without any "=" padding, which is a third instance of that ending in the list.
        this.add
        (
            "-----BEGIN CERTIFICATE-----\n" +
            "MIICkDCCAj2gAwIBAgIQP+3bAMGolptDIMSCo2hxNTAKBggqhQMHAQEDAjCBgDEh\n" +
            "MB8GCSqGSIb3DQEJARYSdnBuY2FAY3J5cHRvcHJvLnJ1MQswCQYDVQQGEwJSVTEP\n" +
            "MA0GA1UEBwwGTW9zY293MRgwFgYDVQQKDA9DcnlwdG8tUHJvIEx0ZC4xIzAhBgNV\n" +
            "BAMMGkNyeXB0b1BybyBWUE4gQ0EgR09TVCAyMDEyMB4XDTE4MDQxMzEzMTA0NVoX\n" +
            "DTMzMDQxMzEzMTA0NVowgYAxITAfBgkqhkiG9w0BCQEWEnZwbmNhQGNyeXB0b3By\n" +
            "by5ydTELMAkGA1UEBhMCUlUxDzANBgNVBAcMBk1vc2NvdzEYMBYGA1UECgwPQ3J5\n" +
            "cHRvLVBybyBMdGQuMSMwIQYDVQQDDBpDcnlwdG9Qcm8gVlBOIENBIEdPU1QgMjAx\n" +
            "MjBmMB8GCCqFAwcBAQEBMBMGByqFAwICIwEGCCqFAwcBAQICA0MABEAeWV08mdgv\n" +
            "3WHJrs+ICftJjlFclgyGH4UUkFTfc074EcRUXcmc6n2HCJIGWxRu+tCbc+jl1uG2\n" +
            "as9fSDMmfMSHo4GJMIGGMA4GA1UdDwEB/wQEAwIBhjAdBgNVHQ4EFgQUTnGlshCr\n" +
            "vXoSDSN2W5Bk0kG6FA0wDwYDVR0TAQH/BAUwAwEB/zARBgkrBgEEAYI3FAIEBAwC\n" +
            "Q0EwEAYJKwYBBAGCNxUBBAMCAQAwHwYJKwYBBAGCNxUHBBIwEAYIKoUDAgIuAAAC\n" +
            "AQECAQAwCgYIKoUDBwEBAwIDQQDwjombw/eECeKjvU9trai5wGHbTps12fKuIk+U\n" +
            "/RYakXUhFrxPRy/xgUfHFkM270SjPLG9Uy1Qm+fAdV2Rrvox\n" +
            "-----END CERTIFICATE-----\n"
        );

        // Index 18. Its opening body lines match those of the entry at index 12, but unlike that
        // entry its END marker is followed by "\n". The two therefore behave differently under an
        // endsWith check or when joined into one text.
        this.add
        (
            "-----BEGIN CERTIFICATE-----\n" +
            "MIIFHDCCBMmgAwIBAgIQOyCK5f1GaIZJoFD6r6iDkzAKBggqhQMHAQEDAjCCAQox\n" +
            "GDAWBgUqhQNkARINMTIzNDU2Nzg5MDEyMzEaMBgGCCqFAwOBAwEBEgwwMDEyMzQ1\n" +
            "Njc4OTAxLzAtBgNVBAkMJtGD0LsuINCh0YPRidGR0LLRgdC60LjQuSDQstCw0Lsg\n" +
            "0LQuIDE4MQswCQYDVQQGEwJSVTEZMBcGA1UECAwQ0LMuINCc0L7RgdC60LLQsDEV\n" +
            "MBMGA1UEBwwM0JzQvtGB0LrQstCwMSUwIwYDVQQKDBzQntCe0J4gItCa0KDQmNCf\n" +
            "0KLQni3Qn9Cg0J4iMTswOQYDVQQDDDLQotC10YHRgtC+0LLRi9C5INCj0KYg0J7Q\n" +
            "ntCeICLQmtCg0JjQn9Ci0J4t0J/QoNCeIjAeFw0xODA5MTIxMDE5MzBaFw0yMzA5\n" +
            "MTIxMDI4NTVaMIIBCjEYMBYGBSqFA2QBEg0xMjM0NTY3ODkwMTIzMRowGAYIKoUD\n" +
            "A4EDAQESDDAwMTIzNDU2Nzg5MDEvMC0GA1UECQwm0YPQuy4g0KHRg9GJ0ZHQstGB\n" +
            "0LrQuNC5INCy0LDQuyDQtC4gMTgxCzAJBgNVBAYTAlJVMRkwFwYDVQQIDBDQsy4g\n" +
            "0JzQvtGB0LrQstCwMRUwEwYDVQQHDAzQnNC+0YHQutCy0LAxJTAjBgNVBAoMHNCe\n" +
            "0J7QniAi0JrQoNCY0J/QotCeLdCf0KDQniIxOzA5BgNVBAMMMtCi0LXRgdGC0L7Q\n" +
            "stGL0Lkg0KPQpiDQntCe0J4gItCa0KDQmNCf0KLQni3Qn9Cg0J4iMGYwHwYIKoUD\n" +
            "BwEBAQEwEwYHKoUDAgIjAQYIKoUDBwEBAgIDQwAEQJgf/alQzSGGMPRZBnKp1j1r\n" +
            "wDOCBkY349whSrH4n7dW7KUttYGHtp3CLt/9CTNTnBgyrNdCLgml9DajpcHSIvCj\n" +
            "ggH+MIIB+jA2BgUqhQNkbwQtDCsi0JrRgNC40L/RgtC+0J/RgNC+IENTUCIgKNCy\n" +
            "0LXRgNGB0LjRjyA0LjApMIIBIQYFKoUDZHAEggEWMIIBEgwrItCa0YDQuNC/0YLQ\n" +
            "vtCf0YDQviBDU1AiICjQstC10YDRgdC40Y8gNC4wKQxB0KPQtNC+0YHRgtC+0LLQ\n" +
            "tdGA0Y/RjtGJ0LjQuSDRhtC10L3RgtGAICLQmtGA0LjQv9GC0L7Qn9GA0L4g0KPQ\n" +
            "piIMT9Ch0LXRgNGC0LjRhNC40LrQsNGCINGB0L7QvtGC0LLQtdGC0YHRgtCy0LjR\n" +
            "jyDihJYg0KHQpC8wMDAtMDAwMCDQvtGCIDAwLjAwLjAwMDAMT9Ch0LXRgNGC0LjR\n" +
            "hNC40LrQsNGCINGB0L7QvtGC0LLQtdGC0YHRgtCy0LjRjyDihJYg0KHQpC8wMDAt\n" +
            "MDAwMCDQvtGCIDAwLjAwLjAwMDAwCwYDVR0PBAQDAgGGMA8GA1UdEwEB/wQFMAMB\n" +
            "Af8wHQYDVR0OBBYEFJuFXvuB3E1ZB1Fjz77f2ix/yUQ8MBIGCSsGAQQBgjcVAQQF\n" +
            "AgMBAAEwJQYDVR0gBB4wHDAIBgYqhQNkcQEwCAYGKoUDZHECMAYGBFUdIAAwIwYJ\n" +
            "KwYBBAGCNxUCBBYEFMjaZsu2l9I+yWcdwltkOqvcu89pMAoGCCqFAwcBAQMCA0EA\n" +
            "PpXN2B+VvQmrc4L1BODyZhIygpsrA8xLwLNz+OcN1r2DyCctAcHs72VdrHf93dqd\n" +
            "BOK/6AJ/hzYbz6x6KJwh/g==\n" +
            "-----END CERTIFICATE-----\n"
        );

        // Index 19. Its first body line differs from the next entry's, but several of the
        // following lines match that entry exactly. As with the other alike pairs, comparisons
        // have to use the whole string.
        this.add
        (
            "-----BEGIN CERTIFICATE-----\n" +
            "MIIDhzCCAvOgAwIBAgIRAeP79gAxqVeVQMpBRdsMF5wwCgYIKoUDBwEBAwMwgbcx\n" +
            "IDAeBgkqhkiG9w0BCQEWEWNwY2FAY3J5cHRvcHJvLnJ1MQswCQYDVQQGEwJSVTEV\n" +
            "MBMGA1UECAwM0JzQvtGB0LrQstCwMRUwEwYDVQQHDAzQnNC+0YHQutCy0LAxJTAj\n" +
            "BgNVBAoMHNCe0J7QniAi0JrQoNCY0J/QotCeLdCf0KDQniIxMTAvBgNVBAMMKNCj\n" +
            "0KYg0JrQoNCY0J/QotCeLdCf0KDQniAo0JPQntCh0KIgMjAxMikwHhcNMTgwODAz\n" +
            "MTQ0OTE1WhcNMzMwODAzMTQ0OTE1WjCBtzEgMB4GCSqGSIb3DQEJARYRY3BjYUBj\n" +
            "cnlwdG9wcm8ucnUxCzAJBgNVBAYTAlJVMRUwEwYDVQQIDAzQnNC+0YHQutCy0LAx\n" +
            "FTATBgNVBAcMDNCc0L7RgdC60LLQsDElMCMGA1UECgwc0J7QntCeICLQmtCg0JjQ\n" +
            "n9Ci0J4t0J/QoNCeIjExMC8GA1UEAwwo0KPQpiDQmtCg0JjQn9Ci0J4t0J/QoNCe\n" +
            "ICjQk9Ce0KHQoiAyMDEyKTCBqjAhBggqhQMHAQEBAjAVBgkqhQMHAQIBAgEGCCqF\n" +
            "AwcBAQIDA4GEAASBgITHkZISovT3MONlmBPobnLeiPot2Vqp3qujXJnaKtpyfxfh\n" +
            "LTpzAH7Fxxw8qm3W2bHX9Zx9t9YRAycSi0cXVNTLGk1ZYK41U/bu3WPtXiOZ47lM\n" +
            "3li/IFXmDYLL4l+j6LFOy4XnEoTMSpZ4zHGG+lnSN27e1sJtKseyamgvsZuPo4GL\n" +
            "MIGIMA4GA1UdDwEB/wQEAwIBhjAdBgNVHQ4EFgQU/fVSaKtrSKp++2lfcip6Fwmw\n" +
            "mjcwDwYDVR0TAQH/BAUwAwEB/zARBgkrBgEEAYI3FAIEBAwCQ0EwEgYJKwYBBAGC\n" +
            "NxUBBAUCAwEAATAfBgkrBgEEAYI3FQcEEjAQBggqhQMCAi4AAAIBAQIBADAKBggq\n" +
            "hQMHAQEDAwOBgQCwVDgEzKCSHXMwba+l3dOGK6OtNrFZGeHYthEU+uYd37i8XXcp\n" +
            "t5T5RefHW7QmlbcmUZ0v3HRaYc0ABUrWrQIccvcfIVZhS1AOOOuN2W0VPwKFT370\n" +
            "JHcipWvt1/sM5YD5qvr4uOKLXsKJxlAMcjKqAFRMp19lJWfcmo4/zGfuvQ==\n" +
            "-----END CERTIFICATE-----\n"
        );

        // Index 20. It shares lines with index 19, and its final body line ends with a single "=",
        // as at indexes 9 and 11.
        this.add
        (
            "-----BEGIN CERTIFICATE-----\n" +
            "MIIDhTCCAvGgAwIBAgIRAN0QTuSUkMKA5xHBD3hxvpswCgYIKoUDBwEBAwMwgbcx\n" +
            "IDAeBgkqhkiG9w0BCQEWEWNwY2FAY3J5cHRvcHJvLnJ1MQswCQYDVQQGEwJSVTEV\n" +
            "MBMGA1UECAwM0JzQvtGB0LrQstCwMRUwEwYDVQQHDAzQnNC+0YHQutCy0LAxJTAj\n" +
            "BgNVBAoMHNCe0J7QniAi0JrQoNCY0J/QotCeLdCf0KDQniIxMTAvBgNVBAMMKNCj\n" +
            "0KYg0JrQoNCY0J/QotCeLdCf0KDQniAo0JPQntCh0KIgMjAxMikwHhcNMTcwMzIz\n" +
            "MTE1OTQ5WhcNMzIwMzIzMTE1OTQ5WjCBtzEgMB4GCSqGSIb3DQEJARYRY3BjYUBj\n" +
            "cnlwdG9wcm8ucnUxCzAJBgNVBAYTAlJVMRUwEwYDVQQIDAzQnNC+0YHQutCy0LAx\n" +
            "FTATBgNVBAcMDNCc0L7RgdC60LLQsDElMCMGA1UECgwc0J7QntCeICLQmtCg0JjQ\n" +
            "n9Ci0J4t0J/QoNCeIjExMC8GA1UEAwwo0KPQpiDQmtCg0JjQn9Ci0J4t0J/QoNCe\n" +
            "ICjQk9Ce0KHQoiAyMDEyKTCBqjAhBggqhQMHAQEBAjAVBgkqhQMHAQIBAgEGCCqF\n" +
            "AwcBAQIDA4GEAASBgPWZWADR/SE/5OLPqJUHIZj1tb42BAorYJYxmSNLSB54ihpb\n" +
            "wwrjwGgSFR7HPAB125C+Me/Y90wfC25z4zheOXzKCNfnVa0M8faYsCDx+A2dtuHM\n" +
            "o6/AGAOu+oThyY0Utqb09yAuwVRDxHi0WnoqvgLHxjcZyq3jkoBoe/HJC6gdo4GJ\n" +
            "MIGGMA4GA1UdDwEB/wQEAwIBhjAdBgNVHQ4EFgQUBthJBGALY0DAH8Y2hWOwljjg\n" +
            "SpswEQYJKwYBBAGCNxQCBAQMAkNBMA8GA1UdEwEB/wQFMAMBAf8wEAYJKwYBBAGC\n" +
            "NxUBBAMCAQAwHwYJKwYBBAGCNxUHBBIwEAYIKoUDAgIuAAACAQECAQAwCgYIKoUD\n" +
            "BwEBAwMDgYEAqwF6bVxbtBTdUzCj82YCL1GQeta8qaRzN+IPMobc9EgQi6WPhAhk\n" +
            "x2T0cCxWYmE2uhIn3F6LvQf4Ha0NgI6lYkAbj2NJqGDjLgEpgNJtYf2Gfyf+KJ06\n" +
            "CDt4funSraP3AtO6oxE3gcj1tlljYOcQ3yXnXsbxXJwUuMIQswET/NE=\n" +
            "-----END CERTIFICATE-----\n"
        );

        // Index 21, the last append, so a new instance has size() equal to 22. A block added after
        // this call would take index 22 and leave all earlier indexes unchanged, which makes the
        // end of the constructor the one place to add an entry without shifting any other. It
        // shares its opening lines with the entry at index 4.
        this.add
        (
            "-----BEGIN CERTIFICATE-----\n" +
            "MIICczCCAiKgAwIBAgIQN0GIgvU5pZJK1E494ALqPDAIBgYqhQMCAgMwfzEjMCEG\n" +
            "CSqGSIb3DQEJARYUc3VwcG9ydEBjcnlwdG9wcm8ucnUxCzAJBgNVBAYTAlJVMQ8w\n" +
            "DQYDVQQHEwZNb3Njb3cxFzAVBgNVBAoTDkNSWVBUTy1QUk8gTExDMSEwHwYDVQQD\n" +
            "ExhDUllQVE8tUFJPIFRlc3QgQ2VudGVyIDIwHhcNMTkwNTI3MDcyNDI2WhcNMjQw\n" +
            "NTI2MDczNDA1WjB/MSMwIQYJKoZIhvcNAQkBFhRzdXBwb3J0QGNyeXB0b3Byby5y\n" +
            "dTELMAkGA1UEBhMCUlUxDzANBgNVBAcTBk1vc2NvdzEXMBUGA1UEChMOQ1JZUFRP\n" +
            "LVBSTyBMTEMxITAfBgNVBAMTGENSWVBUTy1QUk8gVGVzdCBDZW50ZXIgMjBjMBwG\n" +
            "BiqFAwICEzASBgcqhQMCAiMBBgcqhQMCAh4BA0MABEAUnxYEqKt2UTufYjuRxLy8\n" +
            "yaxgLGd6w0UF7uaoyi7V63vC9ImBM1KzK8fK4G3KBNYrs9cR/sPD1I28Gxvze8OS\n" +
            "o3gwdjALBgNVHQ8EBAMCAYYwDwYDVR0TAQH/BAUwAwEB/zAdBgNVHQ4EFgQUToM+\n" +
            "FGnv7F16lStfEf43MhZJVSswEgYJKwYBBAGCNxUBBAUCAwEAATAjBgkrBgEEAYI3\n" +
            "FQIEFgQUBGJVKQsOsc3ReX2auMgfaZ42h/MwCAYGKoUDAgIDA0EAxMWy1bE7f6Eo\n" +
            "KoPuc3PyatD2aI4dXxF1Wnt1EU8Dnxbl7j4lWCFSnD7t/E4GQ/H1QV4pGWcCJLsj\n" +
            "3eSuWEpaSA==\n" +
            "-----END CERTIFICATE-----\n"
        );
    }
}
