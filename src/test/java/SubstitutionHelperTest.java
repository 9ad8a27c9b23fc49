/*
 * Runs SubstitutionHelper.main against a ciphertext.txt that each test writes or deletes, then
 * checks the captured console text. runMain sends both standard streams into one buffer, so error
 * reports and normal output land in the same string.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;

/**
 * Runs SubstitutionHelper.main in Surefire's working directory (target/), where each test lays
 * out its own ciphertext.txt. The counters are static, so only one test analyses a token.
 */
public class SubstitutionHelperTest {
	private static final File CIPHER = new File("ciphertext.txt");

	private static String runMain(){
		// The originals are saved so that the finally block restores them even if main throws.
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		PrintStream capture = new PrintStream(buffer, true);
		System.setOut(capture);
		System.setErr(capture);
		try {
			SubstitutionHelper.main(new String[0]);
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		return buffer.toString();
	}

	@Test
	public void analysesOnlyTheLastToken() throws IOException{
		Files.writeString(CIPHER.toPath(), "zzzz\nabcabcx\n");
		// abcabcx has seven letters. a, b and c each appear twice (2/7 = 0.286) and x once (1/7 =
		// 0.143), and the twenty zeros cover d through w.
		String freqs = "0.286\t0.286\t0.286\t" + "0.000\t".repeat(20) + "0.143\t0.000\t0.000\t";
		String expected = "zzzz\n\nabcabcx\n\n" + "abcdefghijklmnopqrstuvwxyz".replaceAll(".", "$0\t") + "\n"
			+ freqs + "\n\n" + "Common digrams: \nab bc \n\n" + "Common trigrams: \nabc ";
		assertEquals(expected, runMain());
	}

	@Test
	public void missingOrEmptyFileIsReported() throws IOException{
		CIPHER.delete();
		assertTrue(runMain().contains("java.io.FileNotFoundException: ciphertext.txt"));
		// A space and a newline make the file exist but hold no text.
		Files.writeString(CIPHER.toPath(), " \n");
		assertEquals("ciphertext.txt holds no text to analyse.\n", runMain());
	}
}
