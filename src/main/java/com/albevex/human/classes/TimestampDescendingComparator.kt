/*
 * Sorts test records newest first by comparing b's timestamp against a's, reversing the natural
 * order.
 */
package com.albevex.human.classes

import java.util.Comparator

class TimestampDescendingComparator : Comparator<TestRecordAdapter.TestRecord> {
    override fun compare(a: TestRecordAdapter.TestRecord, b: TestRecordAdapter.TestRecord): Int {
        return b.timestamp.compareTo(a.timestamp)
    }
}
