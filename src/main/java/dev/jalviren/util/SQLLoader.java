/*
 * Callback contract: an implementer receives one SQL string through LoadSQL.
 */
package dev.jalviren.util;

public interface SQLLoader {
    void LoadSQL(String sql);
}
