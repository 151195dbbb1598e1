#!/usr/bin/env python3
# Writes the colorizer models of src/main/assets (colorizer_<mode>.onnx): one 1x1 Conv each, input
# "input" float [1,5,H,W] (luminance in -1..1, four hint channels), output "output" float [1,3,H,W],
# a tint of the luminance that stays in -1..1. The ONNX protobuf is encoded by hand.
# Usage: python3 tools/colorizer_models.py
import struct

def varint(n):
    out = b''
    while True:
        b = n & 0x7f; n >>= 7
        out += bytes([b | (0x80 if n else 0)])
        if not n: return out
def field(num, val):  # int -> varint field; bytes/str -> length-delimited field
    if isinstance(val, int): return varint(num << 3) + varint(val)
    if isinstance(val, str): val = val.encode()
    return varint(num << 3 | 2) + varint(len(val)) + val
def tensor(name, dims, vals):
    return b''.join(field(1, d) for d in dims) + field(2, 1) + field(8, name) + field(9, struct.pack(f'<{len(vals)}f', *vals))
def value_info(name, channels):
    dims = [field(1, 1), field(1, channels), field(2, 'H'), field(2, 'W')]  # dim_value or dim_param
    shape = b''.join(field(1, d) for d in dims)
    return field(1, name) + field(2, field(1, field(1, 1) + field(2, shape)))

# Per mode: (scale, offset) of red, green, blue applied to the luminance L: c = scale * L + offset.
TINTS = {
    'default': [(0.90, 0.10), (0.85, 0.00), (0.70, -0.20)],    # sepia
    'primary': [(0.85, 0.15), (0.85, -0.05), (0.60, -0.35)],   # warm
    'v12_standard': [(0.70, -0.20), (0.85, 0.05), (0.90, 0.10)],  # cool
    'v13_atmosphere': [(0.75, 0.20), (0.80, -0.10), (0.85, 0.05)],  # rose
}
for mode, tint in TINTS.items():
    weights = [v for s, _ in tint for v in (s, 0, 0, 0, 0)]
    node = field(1, 'input') + field(1, 'w') + field(1, 'b') + field(2, 'output') + field(3, 'tint') + field(4, 'Conv')
    graph = (field(1, node) + field(2, 'colorizer_' + mode) + field(5, tensor('w', [3, 5, 1, 1], weights))
             + field(5, tensor('b', [3], [o for _, o in tint])) + field(11, value_info('input', 5))
             + field(12, value_info('output', 3)))
    model = field(1, 7) + field(2, 'komxreader') + field(7, graph) + field(8, field(2, 13))
    with open(f'src/main/assets/colorizer_{mode}.onnx', 'wb') as f: f.write(model)
