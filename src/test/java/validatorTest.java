import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class validatorTest {

	@Test
	public void hexStringToByteArraySpellsTheBytes() {
		// Each pair of hex digits becomes one byte, upper or lower case alike; values above 0x7f
		// need a byte cast.
		assertArrayEquals(new byte[] { 0x0a, (byte) 0xff, (byte) 0x80, 0x1b },
				validator.hexStringToByteArray("0aFF801b"));
	}

	@Test
	public void rejectedKeysAreInvalid() {
		assertEquals("Invalid Key", validator.Validate_Key("abc"));
		assertEquals("Invalid Key", validator.Validate_Key("00112233"));
	}

	@Test
	public void mainPrintsTheTraceAndNoDaysForARejectedKey() {
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream o = new ByteArrayOutputStream(), e = new ByteArrayOutputStream();
		System.setOut(new PrintStream(o));
		System.setErr(new PrintStream(e));
		// The finally block restores the real streams even if main throws.
		try {
			validator.main(new String[] { "00112233" });
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		// For a rejected key main writes nothing to standard output and returns normally, with
		// only the exception trace on standard error.
		assertEquals("", o.toString());
		assertTrue(e.toString().contains("ArrayIndexOutOfBoundsException"));
	}
}
