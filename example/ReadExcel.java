import multilang.excel.ImportLoader;

// Plays the host's part: ReadExcel <libpath> <file>..., printing what each file read gave
public class ReadExcel {
	public static void main(String[] args) {
		for (int i = 1; i < args.length; i++) {
			System.out.println(args[i] + ": " + ImportLoader.getInstance(args[0]).readExcel(args[i]));
		}
	}
}
