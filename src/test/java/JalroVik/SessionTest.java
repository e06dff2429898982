/*
 * Checks DelegatingListener in three ways: the seven settings it answers with their defaults, the
 * error for an unknown name, and that each SessionEvents method is passed once to a wrapped
 * SessionListener with the same arguments. An instance with no listener takes the same calls
 * without failing.
 */
package JalroVik;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class SessionTest
{
	@Test
	void listenerHoldsTheSevenSettings()
	{
		DelegatingListener d = new DelegatingListener(null);
		String[][] expected = { { "StrictChecking", "false" }, { "KeyFingerprint", "" }, { "CheckInterval", "0" },
			{ "SessionKey", "" }, { "DaemonMode", "false" }, { "IdleTimeout", "0" }, { "Timeout", "60" } };
		for (String[] e : expected)
			assertEquals(e[1], d.lookupValue(e[0]), e[0]);
	}

	@Test
	void unknownSettingThrowsUnchecked()
	{
		// An unknown name fails unchecked, with a ProtocolException cause that carries code 1001.
		UncheckedProtocolException e = assertThrows(UncheckedProtocolException.class,
			() -> new DelegatingListener().lookupValue("Colour"));
		assertEquals(1001, e.getCause().getCode());
	}

	@Test
	void everyEventReachesTheListenerWithItsArguments() throws Exception
	{
		List<Object[]> calls = new ArrayList<Object[]>();
		// A dynamic proxy records each call as its method name and argument array.
		SessionListener recorder = (SessionListener)Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[] { SessionListener.class }, (proxy, m, args) -> calls.add(new Object[] { m.getName(), args }));
		DelegatingListener with = new DelegatingListener(recorder);
		DelegatingListener without = new DelegatingListener();
		Method[] events = SessionEvents.class.getMethods();
		assertEquals(11, events.length);
		for (Method m : events)
		{
			Object[] args = new Object[m.getParameterCount()];
			for (int i = 0; i < args.length; i++)
				args[i] = sample(m.getParameterTypes()[i], i);
			calls.clear();
			m.invoke(with, args);
			// The listenerless instance runs too, so any record must come from the wrapping
			// instance, and exactly one is expected.
			m.invoke(without, args);
			assertEquals(1, calls.size(), m.getName());
			assertEquals(m.getName(), calls.get(0)[0]);
			assertArrayEquals(args, (Object[])calls.get(0)[1], m.getName());
		}
	}

	/**
	 * Gives each parameter a value built from its position, so swapped arguments show up as a
	 * mismatch. Any other type gets a string.
	 */
	private static Object sample(Class<?> type, int i)
	{
		if (type == int.class)
			return i + 1;
		if (type == long.class)
			return 100L + i;
		if (type == boolean.class)
			return true;
		if (type == byte[].class)
			return new byte[] { (byte)i };
		if (type == boolean[].class)
			return new boolean[1];
		return "s" + i;
	}
}
