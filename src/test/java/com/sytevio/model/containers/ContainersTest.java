/*
 * Tests the list containers that read entries from a JSON array and write them back. Each
 * container is filled with fromJsonArray and written with toJsonArray. The round-trip helper
 * appends a number and a null to the input, so a container must skip entries that are not objects,
 * and its output must equal the objects alone.
 */
package com.sytevio.model.containers;

import static org.junit.jupiter.api.Assertions.*;

import com.sytevio.exceptions.FieldStringLengthLessThanMinimumException;
import com.sytevio.exceptions.PayloadRequiredFieldMissingException;

import java.io.StringReader;

import javax.json.Json;
import javax.json.JsonArray;

import org.junit.jupiter.api.Test;

class ContainersTest {

	private static JsonArray array(String text) {
		return Json.createReader(new StringReader(text)).readArray();
	}

	/** Reads the entry, skipping the non-object after it, and writes back the same array. */
	private static JsonArray roundTrip(String entry, java.util.function.Function<JsonArray, JsonArray> readAndWrite) {
		// The expected output is the entry alone, without the 7 and the null that the input adds
		// after it.
		JsonArray expected = array("[" + entry + "]");
		assertEquals(expected, readAndWrite.apply(array("[" + entry + ",7,null]")));
		return expected;
	}

	@Test
	void everyListReadsAndWritesItsEntries() {
		// Each entry carries every key its container writes, so equal arrays show that no key is
		// dropped or added.
		roundTrip("{\"ada_code\":\"D0120\",\"clinic_ada_code_id\":\"9\",\"description\":\"Exam\"}", a -> {
			ADACodeListContainer list = new ADACodeListContainer();
			list.fromJsonArray(a);
			assertEquals("D0120", list.get(0).getCode());
			return list.toJsonArray();
		});
		// The clinic_provider_id key is read back through getProviderNum, so wire names and getter
		// names differ.
		roundTrip("{\"clinic_provider_id\":\"p1\",\"suffix\":\"Jr\",\"first_name\":\"Ann\",\"middle_initial\":\"B\",\"last_name\":\"Lee\"}", a -> {
			ProviderListContainer list = new ProviderListContainer();
			list.fromJsonArray(a);
			assertEquals("p1", list.get(0).getProviderNum());
			return list.toJsonArray();
		});
		roundTrip("{\"clinic_payment_type_id\":\"1\",\"display_name\":\"Cash\"}", a -> {
			PaymentTypeListContainer list = new PaymentTypeListContainer();
			list.fromJsonArray(a);
			return list.toJsonArray();
		});
		roundTrip("{\"clinic_adjustment_type_id\":\"2\",\"display_name\":\"Discount\"}", a -> {
			AdjustmentTypeListContainer list = new AdjustmentTypeListContainer();
			list.fromJsonArray(a);
			return list.toJsonArray();
		});
		roundTrip("{\"clinic_transaction_type_id\":\"3\",\"display_name\":\"Refund\"}", a -> {
			TransactionTypeListContainer list = new TransactionTypeListContainer();
			list.fromJsonArray(a);
			return list.toJsonArray();
		});
		roundTrip("{\"quickbooks_account\":\"Sales\",\"quickbooks_account_id\":\"4\",\"description\":\"Income\"}", a -> {
			QuickBooksAccountListContainer list = new QuickBooksAccountListContainer();
			list.fromJsonArray(a);
			return list.toJsonArray();
		});
	}

	@Test
	void entriesNeedTheirIdAndUnnamedEntriesWriteEmpty() {
		// An entry missing its ID key throws with that key's name, and an ID of a single space is
		// refused as too short.
		assertEquals("clinic_ada_code_id", assertThrows(PayloadRequiredFieldMissingException.class,
				() -> new ADACodeListContainer().fromJsonArray(array("[{\"ada_code\":\"D0120\"}]"))).getFieldName());
		assertThrows(FieldStringLengthLessThanMinimumException.class,
				() -> new PaymentTypeListContainer().fromJsonArray(array("[{\"clinic_payment_type_id\":\" \"}]")));

		QuickBooksAccountListContainer accounts = new QuickBooksAccountListContainer();
		// An entry with no fields set is written as an empty object, not with null values.
		accounts.add(new QuickBooksAccountContainer());
		assertEquals(array("[{}]"), accounts.toJsonArray());

		ADACodeListContainer codes = new ADACodeListContainer();
		// A second fromJsonArray replaces the earlier content instead of adding to it, so the list
		// ends up holding one entry.
		codes.fromJsonArray(array("[{\"clinic_ada_code_id\":\"9\"}]"));
		codes.fromJsonArray(array("[{\"clinic_ada_code_id\":\"8\"}]"));
		assertEquals(1, codes.size());
	}
}
