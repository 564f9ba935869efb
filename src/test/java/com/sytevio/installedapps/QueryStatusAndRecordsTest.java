/*
 * Tests how QueryStatus stamps a completion time for each of its two priority table lists, and how
 * DataRecordCollection and DataValueRecord build their IDs.
 */
package com.sytevio.installedapps;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class QueryStatusAndRecordsTest {

	@Test
	void eachPriorityListIsStampedOnceWhenItEmpties() throws InterruptedException {
		QueryStatus status = new QueryStatus();
		status.setFirstPriorityTablesRemaining(new ArrayList<>(List.of("a", "b")));
		status.setSecondPriorityTablesRemaining(new ArrayList<>(List.of("c")));

		// Removing one of two first-priority tables leaves that list's completed stamp at 0, and
		// emptying the second list stamps only the second list.
		status.removeTable("a");
		assertEquals(0, status.getFirstPriorityTablesCompleted());
		status.removeTable("c");
		assertEquals(0, status.getFirstPriorityTablesCompleted());
		long secondDone = status.getSecondPriorityTablesCompleted();
		assertTrue(secondDone > 0);

		// The sleeps make any later stamp differ by at least a millisecond, so the equality checks
		// show that removing a table from a list that is already empty keeps the first stamp.
		Thread.sleep(2);
		status.removeTable("b");
		long firstDone = status.getFirstPriorityTablesCompleted();
		assertTrue(firstDone > 0);
		Thread.sleep(2);
		status.removeTable("b");
		assertEquals(firstDone, status.getFirstPriorityTablesCompleted());
		assertEquals(secondDone, status.getSecondPriorityTablesCompleted());
	}

	@Test
	void recordIdsComeFromTheTableAndItsKeyValues() {
		DataRecordCollection collection = new DataRecordCollection("emp", 7L, Set.of("emp", "ERP"),
				Set.of(new DataColumn("emp", "int"), new DataColumn("name", "varchar")));
		// The collection ID is the numeric ID and the table name joined by an underscore.
		assertEquals("7_emp", collection.generateId());

		DataValueRecord record = new DataValueRecord(collection);
		record.getValues().put("erp", new DataValue("erp", 67));
		record.getValues().put("name", new DataValue("name", "Ann"));
		record.getValues().put("emp", new DataValue("emp", 26));
		// Only values whose column is in the key set are used, matched ignoring case, so "ERP"
		// picks up "erp" while name is left out. Each is written as column_value and joined by
		// semicolons, with emp before erp here. A record with no values gives an empty ID.
		assertEquals("emp_26;erp_67", record.generateId(7L, null, "emp"));
		assertEquals("", new DataValueRecord(collection).generateId(7L, null, "emp"));
	}
}
