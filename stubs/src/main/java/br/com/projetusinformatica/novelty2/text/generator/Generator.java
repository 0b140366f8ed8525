/*
 * Stand-in for the host ERP's class of the same name (its text-file generator is not part of this
 * module): writes queued registers as fixed-width lines, each @MapText field of the register's
 * class and superclasses at its startPos and size, its value read through its getter where there
 * is one.
 */
package br.com.projetusinformatica.novelty2.text.generator;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat;
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumTypeGeneration;
import br.com.projetusinformatica.novelty2.text.generator.pojo.BasicRegister;

import java.io.IOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class Generator {

	private static final String LINE_END = "\r\n";

	private final EnumTypeGeneration typeGeneration;
	private String fileName;
	private String filePath;
	private String tempPath;
	private String maskDate;
	private String decimalSeparator;
	private BigDecimal vrDefaultNumber;
	private final List<BasicRegister> registersTemp = new LinkedList<>();
	private final StringBuilder output = new StringBuilder();

	public Generator(EnumTypeGeneration typeGeneration) {
		this.typeGeneration = typeGeneration;
	}

	public void addRegisterTemp(BasicRegister register) {
		registersTemp.add(register);
	}

	/**
	 * Appends one line for each queued register of exactly this class, in queue order, and takes
	 * them off the queue. Returns how many were written.
	 */
	public long generateAllRegistersTemp(Class<?> registerClass) throws ReflectiveOperationException {
		long count = 0;
		for (Iterator<BasicRegister> it = registersTemp.iterator(); it.hasNext();) {
			BasicRegister register = it.next();
			if (register.getClass() == registerClass) {
				output.append(line(register)).append(LINE_END);
				it.remove();
				count++;
			}
		}
		return count;
	}

	/** Writes the lines built so far to filePath/fileName. */
	public boolean generate() throws IOException {
		Files.write(Paths.get(filePath == null ? "" : filePath, fileName), output.toString().getBytes(StandardCharsets.ISO_8859_1));
		return true;
	}

	private String line(BasicRegister register) throws ReflectiveOperationException {
		char[] line = new char[0];
		for (Class<?> type = register.getClass(); type != null; type = type.getSuperclass()) {
			for (Field field : type.getDeclaredFields()) {
				MapText map = field.getAnnotation(MapText.class);
				if (map == null) {
					continue;
				}
				int start = map.startPos() - 1;
				if (line.length < start + map.size()) {
					int oldLength = line.length;
					line = Arrays.copyOf(line, start + map.size());
					Arrays.fill(line, oldLength, line.length, ' ');
				}
				format(map, value(register, field)).getChars(0, map.size(), line, start);
			}
		}
		return new String(line);
	}

	private Object value(BasicRegister register, Field field) throws ReflectiveOperationException {
		String name = Character.toUpperCase(field.getName().charAt(0)) + field.getName().substring(1);
		for (String getter : new String[] { "get" + name, "is" + name }) {
			try {
				return register.getClass().getMethod(getter).invoke(register);
			} catch (NoSuchMethodException e) {
				// no getter of this form
			}
		}
		field.setAccessible(true);
		return field.get(register);
	}

	/** The value as text of exactly map.size() characters. */
	private String format(MapText map, Object value) {
		int size = map.size();
		switch (map.format()) {
			case bool:
				return pad(Boolean.TRUE.equals(value) ? "S" : "N", size, ' ', false);
			case date:
			case dateZero:
				if (value == null) {
					return pad("", size, map.format() == EnumDataFormat.dateZero ? '0' : ' ', false);
				}
				return pad(new SimpleDateFormat(maskDate).format((Date) value), size, ' ', false);
			case integer:
				return number(value == null ? BigDecimal.ZERO : new BigDecimal(value.toString()), 0, size);
			case numeric:
				return number(value == null ? vrDefaultNumber : (BigDecimal) value, 2, size);
			default:
				return pad(value == null ? "" : value.toString(), size, ' ', false);
		}
	}

	private String number(BigDecimal value, int scale, int size) {
		String digits = value.abs().setScale(scale, RoundingMode.HALF_UP).toPlainString().replace(".", decimalSeparator);
		if (value.signum() < 0) {
			return "-" + pad(digits, size - 1, '0', true);
		}
		return pad(digits, size, '0', true);
	}

	private String pad(String text, int size, char fill, boolean right) {
		if (text.length() >= size) {
			return text.substring(0, size);
		}
		char[] padding = new char[size - text.length()];
		Arrays.fill(padding, fill);
		return right ? new String(padding) + text : text + new String(padding);
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public void setTempPath(String tempPath) {
		this.tempPath = tempPath;
	}

	public void setMaskDate(String maskDate) {
		this.maskDate = maskDate;
	}

	public void setDecimalSeparator(String decimalSeparator) {
		this.decimalSeparator = decimalSeparator;
	}

	public void setVrDefaultNumber(BigDecimal vrDefaultNumber) {
		this.vrDefaultNumber = vrDefaultNumber;
	}
}
