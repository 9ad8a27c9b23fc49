/*
 * Reads the whitespace-separated tokens of ciphertext.txt, echoing each, then counts single
 * letters, adjacent pairs and adjacent triples in the last token. It prints each letter's
 * frequency and the pairs and triples seen more than once. All counts live in static fields that
 * main fills in one pass and then reads.
 */
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Scanner;

public class SubstitutionHelper {
	static char[] alpha = {'a','b','c','d','e','f','g','h','i','j','k','l','m','n','o','p','q','r','s','t','u','v','w','x','y','z'};
	/**
	 * alphacount[j] counts alpha[j]; only lowercase a to z match, so other characters are skipped
	 * but still add to the text length.
	 */
	static int[] alphacount = new int[alpha.length];
	/**
	 * digrams and dicount are parallel lists in first-seen order: dicount.get(k) counts
	 * digrams.get(k); trigrams and tricount work the same way.
	 */
	static ArrayList<String> digrams = new ArrayList<String>();
	static ArrayList<Integer> dicount = new ArrayList<Integer>(); 
	static ArrayList<String> trigrams = new ArrayList<String>();
	static ArrayList<Integer> tricount = new ArrayList<Integer>();
	
	public static void main(String[] args){
		String text = null;
		File cipher = new File("ciphertext.txt");
		try {
			Scanner sc = new Scanner(cipher);
			// only the last token read is analysed
			while(sc.hasNext()){
				text = sc.next();
				System.out.println(text);
				System.out.println();
			}
			// text stays null if the file has no tokens, leaving nothing to analyse.
			if(text == null){
				System.err.println("ciphertext.txt holds no text to analyse.");
				sc.close();
				return;
			}
			for(int i = 0; i < text.length(); i++){
				for(int j = 0; j < alpha.length; j++){
					if(text.charAt(i) == alpha[j]) alphacount[j]++;
				}
				// Each pair ends at i, so "abab" gives ab, ba, ab and ab reaches a count of 2.
				if(i >= 1){
					String digram = String.valueOf(text.charAt(i-1)) + text.charAt(i);
					if(digrams.contains(digram)){
						int count = dicount.get(digrams.indexOf(digram));
						dicount.set(digrams.indexOf(digram), (count+1));
					}
					else{
						digrams.add(digram);
						dicount.add(1);
					}
				}
				if(i >= 2){
					String trigram = String.valueOf(text.charAt(i - 2)) + text.charAt(i-1) + text.charAt(i);
					if(trigrams.contains(trigram)){
						int count = tricount.get(trigrams.indexOf(trigram));
						tricount.set(trigrams.indexOf(trigram), (count+1));
					}
					else{
						trigrams.add(trigram);
						tricount.add(1);
					}
				}
			}
			for(int i = 0; i < alpha.length; i++) System.out.print(alpha[i] + "\t");
			System.out.println();
			for(int i = 0; i < alpha.length; i++){
				// Divides by the whole token length, so three e's in twelve characters print
				// 0.250.
				double freq = (float)alphacount[i]/text.length();
				System.out.print(String.format("%.3f\t", freq));
			}
			System.out.println('\n');
			System.out.println("Common digrams: ");
			for(int i = 0; i < digrams.size(); i++){
				// A count of at least 2 is the same threshold as the trigram test's count above 1.
				if(dicount.get(i) >= 2) System.out.print(digrams.get(i) + " ");
			}
			System.out.println('\n');
			System.out.println("Common trigrams: ");
			for(int i = 0; i < trigrams.size(); i++){
				if(tricount.get(i) > 1) System.out.print(trigrams.get(i) + " ");
			}
			sc.close();
			
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
	}
}
